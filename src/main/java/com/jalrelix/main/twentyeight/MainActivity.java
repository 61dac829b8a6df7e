/*
 * Writes this station's settings into the ParamGeralMemory instance and then hands control to the
 * radio Main activity in a new, cleared task. No UI is shown here, and all fields are set before
 * the launch so they are ready when Main is created.
 */
package com.jalrelix.main.twentyeight;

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
        // This stream URL uses the rtsp scheme, while the other station entry points use http or
        // https.
        ParamGeralMemory.getInstance().radioURL = "rtsp://cast.stationtwentyeight.example/on-air";
        ParamGeralMemory.getInstance().web = "http://www.stationtwentyeight.example/";
        ParamGeralMemory.getInstance().appId = 28;
        ParamGeralMemory.getInstance().imageId = R.drawable.twentyeightlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwentyeight/";
        ParamGeralMemory.getInstance().instagramPage = "";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 200;

        Intent intent = new Intent(this, Main.class);
        // NEW_TASK plus CLEAR_TASK makes Main the root of a cleared task. CLEAR_TASK is ignored
        // when NEW_TASK is absent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
