/*
 * Configures station 4 by writing its stream URL, web address, id, logo, four social page links
 * and wCityId into ParamGeralMemory, then launches Main in a cleared task. Every value is assigned
 * before the Intent is created, so Main starts with the complete set.
 */
package com.jalrelix.main.four;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.main.R;
import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The core fields come first; none of them depends on another, so their order among
        // themselves does not matter.
        ParamGeralMemory.getInstance().radioURL="https://stream-c.example/listen";
        ParamGeralMemory.getInstance().web="https://station4.example/";
        ParamGeralMemory.getInstance().appId=4;
        ParamGeralMemory.getInstance().imageId= R.drawable.fourlogo50;
        // Facebook, Instagram, Twitter and YouTube links are stored alongside the core fields for
        // this station.
        ParamGeralMemory.getInstance().facebookPage="https://www.facebook.com/station4page";
        ParamGeralMemory.getInstance().instagramPage="https://www.instagram.com/station4page/";
        ParamGeralMemory.getInstance().twitterPage="https://twitter.com/station4page";
        ParamGeralMemory.getInstance().youtubePage="https://www.youtube.com/user/station4channel";
        // wCityId is set to 0 here, still ahead of startActivity.
        ParamGeralMemory.getInstance().wCityId=0;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // NEW_TASK plus CLEAR_TASK drops the current task, so this launcher is gone from the back
        // stack once Main opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
