/*
 * Loads the stream address, site, three social links, app number 18, logo drawable and wCityId 193
 * into the object from ParamGeralMemory.getInstance(). Only afterwards does it fire the intent for
 * Main, so each value is stored before Main is asked to start.
 */
package com.jalrelix.main.eighteen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.main.R;
import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParamGeralMemory.getInstance().radioURL = "http://painel.amsolution.net.br:8080/cocais?type=.mp3";
        ParamGeralMemory.getInstance().web = "https://www.meionorte.com/radios/cocaisfm";
        ParamGeralMemory.getInstance().appId = 18;
        ParamGeralMemory.getInstance().imageId = R.drawable.eighteenlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/cocaisfm/";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/meionorte/";
        ParamGeralMemory.getInstance().twitterPage = "https://www.twitter.com/portalmeionorte";
        // The video-page field is written as an empty string rather than skipped, which replaces
        // any earlier value the object held.
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 193;

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
