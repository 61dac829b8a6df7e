/*
 * Writes this station's settings into the object from ParamGeralMemory.getInstance(), then
 * launches the radio Main activity as the root of a cleared task, without setting a layout. All
 * fields are assigned before startActivity, so Main starts with them already set.
 */
package com.jalrelix.main.twentyseven;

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
        ParamGeralMemory.getInstance().radioURL = "http://cast.stationtwentyseven.example/on-air";
        ParamGeralMemory.getInstance().web = "http://www.stationtwentyseven.example/";
        ParamGeralMemory.getInstance().appId = 27;
        // imageId is an int resource ID from the generated R class. The drawable twentysevenlogo50
        // must exist in the resources for this line to compile.
        ParamGeralMemory.getInstance().imageId = R.drawable.twentysevenlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/stationtwentyseven";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/stationtwentyseven/";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 11;

        Intent intent = new Intent(this, Main.class);
        // NEW_TASK with CLEAR_TASK clears any existing task for Main before starting it, and
        // CLEAR_TASK needs NEW_TASK to have any effect.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
