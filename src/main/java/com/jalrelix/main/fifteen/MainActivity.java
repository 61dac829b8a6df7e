/*
 * Fills the object from ParamGeralMemory.getInstance() with this build's stream address, a web
 * link, app number 15, logo drawable and wCityId 12, then starts Main in a cleared new task. The
 * web and Facebook fields point at almost the same address, differing only by a trailing slash.
 */
package com.jalrelix.main.fifteen;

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

        ParamGeralMemory.getInstance().radioURL = "https://cc1.streammaximum.com:2243/live";
        ParamGeralMemory.getInstance().web = "https://www.facebook.com/pg/riopardofm103.5/";
        ParamGeralMemory.getInstance().appId = 15;
        ParamGeralMemory.getInstance().imageId = R.drawable.fifteenlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/pg/riopardofm103.5";
        // These three page fields get empty strings, so any values left from an earlier write are
        // overwritten.
        ParamGeralMemory.getInstance().instagramPage = "";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 12;

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
