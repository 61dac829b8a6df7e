/*
 * Fills the ParamGeralMemory singleton with one station's settings, then launches the shared Main
 * screen. onCreate assigns the stream address, website, numeric ids, logo drawable and social page
 * links, and starts Main only after all of them, so every field is in place before that screen
 * opens.
 */
package com.jalrelix.main.thirty;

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

        ParamGeralMemory.getInstance().radioURL="http://stream-thirty.example:30420/;";
        ParamGeralMemory.getInstance().web ="http://www.radio-thirty.example/";
        ParamGeralMemory.getInstance().appId = 30;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtylogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiothirty";
        ParamGeralMemory.getInstance().instagramPage =  "https://www.instagram.com/radiothirty/";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "https://www.youtube.com/user/RadioThirty/featured";
        ParamGeralMemory.getInstance().wCityId = 201;

        Intent i = new Intent(this, Main.class);
        // With NEW_TASK, CLEAR_TASK clears any existing task for Main before it starts, so Main
        // runs as the task's root.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
