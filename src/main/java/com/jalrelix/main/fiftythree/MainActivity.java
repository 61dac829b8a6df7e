/*
 * Fills the ParamGeralMemory instance with station 53's stream URL, web address, id and logo
 * drawable, then hands control to Main without setting any layout of its own.
 */
package com.jalrelix.main.fiftythree;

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

        // Every field is assigned before startActivity below, so the values are already in place
        // when Main is launched.
        ParamGeralMemory.getInstance().radioURL="https://stream-a.example/live/playlist.m3u8";
        ParamGeralMemory.getInstance().web="https://station53.example/";
        ParamGeralMemory.getInstance().appId=53;
        ParamGeralMemory.getInstance().imageId= R.drawable.fiftythreelogo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // NEW_TASK together with CLEAR_TASK clears the current task before Main starts, so Back
        // from Main does not return to this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
