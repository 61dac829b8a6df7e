/*
 * Writes this station's settings into the object from ParamGeralMemory.getInstance(), then starts
 * the radio Main activity as the root of a cleared task. No UI is shown here. The fields are
 * assigned first so that they hold this station's values before Main is launched.
 */
package com.jalrelix.main.twentynine;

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
        ParamGeralMemory.getInstance().radioURL = "http://cast.stationtwentynine.example/on-air.mp3";
        ParamGeralMemory.getInstance().web = "http://www.stationtwentynine.example/";
        ParamGeralMemory.getInstance().appId = 29;
        ParamGeralMemory.getInstance().imageId = R.drawable.twentyninelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwentynine/";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwentynine/";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 36;

        // The Intent names Main.class explicitly, so it goes straight to that activity and intent
        // filters play no part.
        Intent intent = new Intent(this, Main.class);
        // NEW_TASK plus CLEAR_TASK clears any task Main would join before starting it. CLEAR_TASK
        // does nothing without NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
