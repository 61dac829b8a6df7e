/*
 * Puts station 41's stream URL, web link, id and logo into ParamGeralMemory and launches Main as
 * the root of a new task, without setting a layout here.
 */
package com.jalrelix.main.fourtyone;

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

        // Written before the Intent below so Main starts with these values; the web field holds a
        // Facebook page address.
        ParamGeralMemory.getInstance().radioURL="http://stream-e.example:10046/;";
        ParamGeralMemory.getInstance().web="https://www.facebook.com/station41page/";
        ParamGeralMemory.getInstance().appId=41;
        ParamGeralMemory.getInstance().imageId= R.drawable.fourtyonelogo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // NEW_TASK plus CLEAR_TASK clears the existing task, so this launcher is not kept behind
        // Main.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
