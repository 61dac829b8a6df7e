/*
 * Writes this station's stream, site, social-page, image and ID values into the object from
 * ParamGeralMemory.getInstance(), then starts the radio Main activity with task-clearing flags.
 * The assignments must come before startActivity so they are already set when Main starts.
 */
package com.jalrelix.main.twenty;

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
        // Only the values assigned in this block differ between these station entry points. The
        // launch steps that follow are identical in each of them.
        ParamGeralMemory.getInstance().radioURL = "https://cast.stationtwenty.example/on-air";
        ParamGeralMemory.getInstance().web = "https://www.stationtwenty.example/";
        ParamGeralMemory.getInstance().appId = 20;
        ParamGeralMemory.getInstance().imageId = R.drawable.twentylogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwenty/";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwenty/";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/stationtwenty";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 194;
            
            Intent intent = new Intent(this, Main.class);
            // CLEAR_TASK empties any task Main belongs to before it starts, and it works only
            // together with NEW_TASK, so back navigation from Main has nothing earlier to return
            // to.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

    }

}
