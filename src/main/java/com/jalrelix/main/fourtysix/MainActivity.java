/*
 * Writes station 46's stream URL, web address, id and logo to ParamGeralMemory and then starts
 * Main in a fresh task, setting no layout of its own.
 */
package com.jalrelix.main.fourtysix;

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

        // The stream URL includes a query string; it and the other fields are assigned before the
        // Intent so Main sees them.
        ParamGeralMemory.getInstance().radioURL="http://stream-j.example:8728/stream?type=.mp3";
        ParamGeralMemory.getInstance().web="https://station46.example/";
        ParamGeralMemory.getInstance().appId=46;
        ParamGeralMemory.getInstance().imageId= R.drawable.fourtysixlogo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // NEW_TASK together with CLEAR_TASK removes the current task, so this activity is not left
        // on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
