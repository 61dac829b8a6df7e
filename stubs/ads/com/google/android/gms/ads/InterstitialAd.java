/*
 * Stand-in for the ad service's full-screen ad: loadAd reports a loaded ad later on the main
 * thread; show puts a plain dialog with a word on the screen and reports the ad opened. No
 * network.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows even before a load; the real ad then shows nothing.
     */
    public void show() {
        new AlertDialog.Builder(context).setMessage("Anúncio").show();
        if (adListener != null) adListener.onAdOpened();
    }
}
