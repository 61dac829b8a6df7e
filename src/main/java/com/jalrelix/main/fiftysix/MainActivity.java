/*
 * Writes the stream address, web link, app number 56 and logo drawable into the object from
 * ParamGeralMemory.getInstance(), then sends an intent for Main that clears the task it starts in.
 */
package com.jalrelix.main.fiftysix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.main.R;
import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParamGeralMemory.getInstance().radioURL = "http://naijafmlagos.atunwadigital.streamguys1.com/naijafmlagos";
        ParamGeralMemory.getInstance().web = "https://www.naija102.com/lagos/";
        ParamGeralMemory.getInstance().appId = 56;
        // Only these four fields change here, and the rest keep whatever the object held before
        // this activity ran.
        ParamGeralMemory.getInstance().imageId = R.drawable.fiftysixlogo50;

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
