/*
 * Writes one station's configuration into the ParamGeralMemory singleton and then launches Main.
 * The stream address, website, app and city numbers, logo and social links are all set before the
 * intent is started, so they are in place when the next screen opens.
 */
package com.jalrelix.main.thirtytwo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.main.R;
import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity  extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParamGeralMemory.getInstance().radioURL="http://203.0.113.10:30650/stream";
        ParamGeralMemory.getInstance().web ="http://radio-thirtytwo.example/";
        ParamGeralMemory.getInstance().appId = 32;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtytwologo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiothirtytwo";
        // Instagram and YouTube get empty strings, leaving Facebook and Twitter as the only
        // non-empty links.
        ParamGeralMemory.getInstance().instagramPage =  "";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/newsthirtytwo";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 203;

        Intent i = new Intent(this, Main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
