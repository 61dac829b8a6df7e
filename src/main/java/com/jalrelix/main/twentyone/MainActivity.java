/*
 * Writes this station's configuration into the ParamGeralMemory instance and then starts the radio
 * Main activity in a freshly cleared task, showing no UI of its own. Because every field is
 * assigned before startActivity, Main starts with this station's values already set.
 */
package com.jalrelix.main.twentyone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.main.R;
import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called first. Without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        ParamGeralMemory.getInstance().radioURL = "http://cast.stationtwentyone.example/on-air";
        ParamGeralMemory.getInstance().web = "http://www.stationtwentyone.example/";
        ParamGeralMemory.getInstance().appId = 21;
        ParamGeralMemory.getInstance().imageId = R.drawable.twentyonelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwentyone";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwentyone/";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 195;

        Intent intent = new Intent(this, Main.class);
        // CLEAR_TASK together with NEW_TASK clears any existing task for Main and starts Main as
        // its root. Leaving out NEW_TASK would disable the clearing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
