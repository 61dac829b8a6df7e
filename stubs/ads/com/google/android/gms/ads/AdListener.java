/*
 * Stand-in for the ad service's listener (the real one is not served by Maven Central): the
 * callbacks the app overrides, all empty.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClosed() {}

    public void onAdLeftApplication() {}
}
