/*
 * Puts station 40's stream URL, web link, id and logo into ParamGeralMemory and starts Main as the
 * root of a cleared task, showing no screen itself.
 */
package com.jalrelix.main.fourty;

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

        // Set before startActivity; the web field below holds a Facebook page address for this
        // station.
        ParamGeralMemory.getInstance().radioURL="http://stream-e.example:10044/;";
        ParamGeralMemory.getInstance().web="https://www.facebook.com/station40page/";
        ParamGeralMemory.getInstance().appId=40;
        ParamGeralMemory.getInstance().imageId= R.drawable.fourtylogo50;

        // Go to Main
        Intent intent = new Intent(MainActivity.this, Main.class);
        // These flags clear the task before Main starts, so this activity is not kept behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
