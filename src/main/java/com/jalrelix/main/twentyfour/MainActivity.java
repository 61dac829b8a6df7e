/*
 * Writes this station's stream, site, social and ID settings into the ParamGeralMemory instance,
 * then launches the radio Main activity in a fresh, cleared task. This activity sets no layout,
 * and all assignments come before startActivity so the values are present when Main is created.
 */
package com.jalrelix.main.twentyfour;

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
        ParamGeralMemory.getInstance().radioURL = "https://cast.stationtwentyfour.example/on-air.m3u8";
        ParamGeralMemory.getInstance().web = "http://www.stationtwentyfour.example/";
        ParamGeralMemory.getInstance().appId = 24;
        // imageId stores a drawable resource ID from the generated R class, not image data.
        // R.drawable.twentyfourlogo50 must exist in the resources or the build fails.
        ParamGeralMemory.getInstance().imageId = R.drawable.twentyfourlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwentyfour";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwentyfour/";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/stationtwentyfour";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 198;

        Intent intent = new Intent(this, Main.class);
        // CLEAR_TASK, which needs NEW_TASK, clears any existing task for Main so that Main starts
        // as its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
