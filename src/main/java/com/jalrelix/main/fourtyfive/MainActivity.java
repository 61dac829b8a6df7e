/*
 * Stores station 45's stream URL, web address, id and logo in ParamGeralMemory and then opens Main
 * in a new, cleared task without displaying anything itself.
 */
package com.jalrelix.main.fourtyfive;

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

        // The stream URL carries an explicit port; it and the other fields are set before Main is
        // started.
        ParamGeralMemory.getInstance().radioURL="https://stream-g.example:8250/live";
        ParamGeralMemory.getInstance().web="https://station45.example/";
        ParamGeralMemory.getInstance().appId=45;
        ParamGeralMemory.getInstance().imageId= R.drawable.fourtyfivelogo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // CLEAR_TASK, valid only with NEW_TASK, clears the task so this activity is not left on
        // the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
