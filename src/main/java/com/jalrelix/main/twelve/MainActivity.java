/*
 * Writes this station's settings into the ParamGeralMemory object returned by getInstance(), then
 * launches the radio Main activity in a fresh task, and sets no layout of its own. Every field is
 * assigned before startActivity, so the values are in place before Main is created.
 */
package com.jalrelix.main.twelve;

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
        ParamGeralMemory.getInstance().radioURL = "http://cast.stationtwelve.example/on-air.aac";
        ParamGeralMemory.getInstance().web = "http://www.stationtwelve.example/";
        ParamGeralMemory.getInstance().appId = 12;
        ParamGeralMemory.getInstance().imageId = R.drawable.twelvelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwelve";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwelve/";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/stationtwelve";
        ParamGeralMemory.getInstance().youtubePage = "https://www.youtube.com/channel/stationtwelve";
        ParamGeralMemory.getInstance().wCityId = 11;

        Intent intent = new Intent(this, Main.class);
        // NEW_TASK together with CLEAR_TASK clears any existing task that Main would join and
        // starts Main as that task's root. CLEAR_TASK has no effect without NEW_TASK, so neither
        // flag can be dropped alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
