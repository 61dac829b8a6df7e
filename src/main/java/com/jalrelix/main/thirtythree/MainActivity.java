/*
 * Fills the ParamGeralMemory singleton with one station's stream address, website, app and city
 * numbers, logo and social links, then starts Main after clearing its task. Because the writes
 * precede startActivity, each value is already set when Main is launched.
 */
package com.jalrelix.main.thirtythree;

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

        ParamGeralMemory.getInstance().radioURL="http://203.0.113.20:8090/;";
        ParamGeralMemory.getInstance().web ="http://radio-thirtythree.example/";
        ParamGeralMemory.getInstance().appId = 33;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtythreelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiothirtythree/";
        // Only the Facebook and Twitter links are non-empty; Instagram and YouTube are cleared to
        // empty strings so no earlier value remains.
        ParamGeralMemory.getInstance().instagramPage =  "";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/hostthirtythree?lang=gl";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 204;

        Intent i = new Intent(this, Main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
