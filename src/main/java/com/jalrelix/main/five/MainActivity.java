/*
 * Sets station 5's stream URL, web address, id and logo on ParamGeralMemory and then starts Main;
 * with no layout set, the activity only configures and forwards.
 */
package com.jalrelix.main.five;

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

        // These writes must precede the Intent below so the settings already exist when Main is
        // created.
        ParamGeralMemory.getInstance().radioURL="https://stream-b.example/listen";
        ParamGeralMemory.getInstance().web="https://station5.example/";
        ParamGeralMemory.getInstance().appId=5;
        ParamGeralMemory.getInstance().imageId= R.drawable.fivelogo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // CLEAR_TASK is only honoured alongside NEW_TASK; together they clear the task, so Back in
        // Main does not reach this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
