/*
 * Assigns this station's stream address, website, app and city numbers, logo and social links on
 * the ParamGeralMemory singleton, then opens Main in a cleared task. Every field is written before
 * startActivity, so the launched screen starts only after all of them are set.
 */
package com.jalrelix.main.three;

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

        ParamGeralMemory.getInstance().radioURL="http://203.0.113.30:8158/stream?1580069849319";
        ParamGeralMemory.getInstance().web ="http://radio-three.example/";
        ParamGeralMemory.getInstance().appId = 3;
        ParamGeralMemory.getInstance().imageId = R.drawable.threelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiothree";
        ParamGeralMemory.getInstance().instagramPage =  "";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/radiothree";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 0;

        Intent i = new Intent(this, Main.class);
        // NEW_TASK with CLEAR_TASK clears any task already holding Main, so Main becomes its root
        // and back does not return to earlier screens.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
