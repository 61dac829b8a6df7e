/*
 * Writes one station's stream address, website, numeric ids, logo and social links into the
 * ParamGeralMemory singleton, then starts Main as the root of a fresh task. The writes come first
 * so they are already set when Main is launched.
 */
package com.jalrelix.main.thirtyfive;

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

        ParamGeralMemory.getInstance().radioURL="http://203.0.113.10:30740/;stream.mp3";
        ParamGeralMemory.getInstance().web ="https://www.radio-thirtyfive.example/";
        ParamGeralMemory.getInstance().appId = 35;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtyfivelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiothirtyfive/";
        ParamGeralMemory.getInstance().instagramPage =  "https://www.instagram.com/radiothirtyfive/";
        // Twitter and YouTube are given empty strings rather than left untouched, so values set
        // earlier on the shared instance do not carry over.
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 206;

        Intent i = new Intent(this, Main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
