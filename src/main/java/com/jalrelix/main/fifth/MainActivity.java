/*
 * Writes just the stream address, web link, app number 50 and logo drawable into the object from
 * ParamGeralMemory.getInstance(), then launches Main with task-clearing flags.
 */
package com.jalrelix.main.fifth;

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

        ParamGeralMemory.getInstance().radioURL = "http://stream02.ouveai.com.br:11060/stream";
        ParamGeralMemory.getInstance().web = "https://www.facebook.com/Gramado87FM/";
        ParamGeralMemory.getInstance().appId = 50;
        // The social-page fields, wCityId and mainPackage are left unwritten here, so they keep
        // whatever the object already holds.
        ParamGeralMemory.getInstance().imageId = R.drawable.fiftylogo50;

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
