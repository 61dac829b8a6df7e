/*
 * Writes this station's values into the object from ParamGeralMemory.getInstance(), then launches
 * the radio Main activity as the root of a cleared task. The order matters: every field is
 * assigned before startActivity, so Main sees this station's settings once it is created.
 */
package com.jalrelix.main.twentyfive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.main.R;
import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must run through super first; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        ParamGeralMemory.getInstance().radioURL = "http://cast.stationtwentyfive.example/on-air";
        ParamGeralMemory.getInstance().web = "https://www.stationtwentyfive.example/";
        ParamGeralMemory.getInstance().appId = 25;
        ParamGeralMemory.getInstance().imageId = R.drawable.twentyfivelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwentyfive/";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwentyfive/";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 199;

        Intent intent = new Intent(this, Main.class);
        // These flags clear any existing task for Main before starting it. CLEAR_TASK only applies
        // when NEW_TASK is also set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
