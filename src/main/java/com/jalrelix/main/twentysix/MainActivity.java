/*
 * Writes this station's stream, site, social-page and ID values into the ParamGeralMemory
 * instance, then starts the radio Main activity as the root of a cleared task. Nothing is
 * displayed here, and all assignments happen before startActivity so the values are set when Main
 * is created.
 */
package com.jalrelix.main.twentysix;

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
        // Each entry point differs only in the values assigned here, and this station's stream
        // uses https.
        ParamGeralMemory.getInstance().radioURL = "https://cast.stationtwentysix.example/on-air";
        ParamGeralMemory.getInstance().web = "http://www.stationtwentysix.example/";
        ParamGeralMemory.getInstance().appId = 26;
        ParamGeralMemory.getInstance().imageId = R.drawable.twentysixlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwentysix";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwentysix";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/stationtwentysix";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 4;

        Intent intent = new Intent(this, Main.class);
        // CLEAR_TASK clears any task that Main would join, but only when it is combined with
        // NEW_TASK. Main then becomes the root of that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
