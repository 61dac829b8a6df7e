/*
 * Writes station 48's playlist stream URL, web link, id and logo into ParamGeralMemory, then
 * starts Main; the activity sets no layout and exists only to hand over these values.
 */
package com.jalrelix.main.fourtyeight;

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

        // All four assignments happen before the Intent, so Main launches with them already set.
        ParamGeralMemory.getInstance().radioURL="http://stream-f.example/live/playlist.m3u8";
        ParamGeralMemory.getInstance().web="https://www.facebook.com/station48page/";
        ParamGeralMemory.getInstance().appId=48;
        ParamGeralMemory.getInstance().imageId= R.drawable.fourtyeightlogo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // NEW_TASK with CLEAR_TASK removes the current task, so Main becomes the root and Back
        // does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
