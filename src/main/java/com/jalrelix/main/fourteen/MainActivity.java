/*
 * Loads station 14's stream URL, web address, id, logo, social links and wCityId into
 * ParamGeralMemory, then replaces itself with Main in a fresh task. It sets no layout and only
 * prepares the shared values.
 */
package com.jalrelix.main.fourteen;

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

        ParamGeralMemory.getInstance().radioURL="http://stream-d.example:15150/;";
        ParamGeralMemory.getInstance().web="http://station14.example/";
        ParamGeralMemory.getInstance().appId=14;
        ParamGeralMemory.getInstance().imageId= R.drawable.fourteenlogo50;
        // Only the Facebook link gets a URL; the other three pages are assigned "" explicitly, so
        // each field is overwritten instead of keeping what ParamGeralMemory held before.
        ParamGeralMemory.getInstance().facebookPage="https://www.facebook.com/station14page/";
        ParamGeralMemory.getInstance().instagramPage="";
        ParamGeralMemory.getInstance().twitterPage="";
        ParamGeralMemory.getInstance().youtubePage="";
        // wCityId is written last but still before the Intent, so Main sees it on launch.
        ParamGeralMemory.getInstance().wCityId=56;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // CLEAR_TASK with NEW_TASK clears the existing task, so Back from Main does not come back
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
