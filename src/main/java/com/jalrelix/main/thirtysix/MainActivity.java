/*
 * Sets this station's stream address, website, app number and logo on the ParamGeralMemory
 * singleton and then opens Main as the root of a new task.
 */
package com.jalrelix.main.thirtysix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.main.R;
import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity  extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParamGeralMemory.getInstance().radioURL="https://stream-thirtysix.example/primary/live.sdp/playlist.m3u8";
        ParamGeralMemory.getInstance().web ="https://radio-thirtysix.example/";
        ParamGeralMemory.getInstance().appId = 36;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtysixlogo50;

        Intent i = new Intent(this, Main.class);
        // CLEAR_TASK together with NEW_TASK clears any existing task for Main before it starts, so
        // back does not lead to earlier screens.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
