/*
 * Puts one station's stream address, website, app and city numbers, logo and social links into the
 * ParamGeralMemory singleton, then launches Main with flags that clear its existing task. Each
 * setting is written before startActivity, so it is already in place for the launched screen.
 */
package com.jalrelix.main.thirtyone;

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

        ParamGeralMemory.getInstance().radioURL="http://stream-thirtyone.example/live/live.stream/playlist.m3u8";
        ParamGeralMemory.getInstance().web ="http://radio-thirtyone.example/";
        ParamGeralMemory.getInstance().appId = 31;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtyonelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiothirtyone/";
        // Instagram, Twitter and YouTube get empty strings, so only the Facebook link here is
        // non-empty.
        ParamGeralMemory.getInstance().instagramPage =  "";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 202;

        Intent i = new Intent(this, Main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
