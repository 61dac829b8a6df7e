/*
 * Stores station 52's stream URL, web address, id and logo drawable in the ParamGeralMemory
 * instance, then opens Main in place of this activity; no content view is ever set.
 */
package com.jalrelix.main.fiftytwo;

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

        // The four writes come before the Intent is built, so Main is started only after all of
        // them are set.
        ParamGeralMemory.getInstance().radioURL="https://stream-a.example/live/playlist.m3u8";
        ParamGeralMemory.getInstance().web="http://station52.example/";
        ParamGeralMemory.getInstance().appId=52;
        ParamGeralMemory.getInstance().imageId= R.drawable.fiftytwologo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // Combined with NEW_TASK, CLEAR_TASK empties the existing task first, leaving Main as its
        // root and this activity off the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
