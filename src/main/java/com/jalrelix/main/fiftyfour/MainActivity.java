/*
 * Assigns the stream address, web link, app number 54 and logo drawable on the object from
 * ParamGeralMemory.getInstance(), leaves all other fields as they were, then starts Main.
 */
package com.jalrelix.main.fiftyfour;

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

        ParamGeralMemory.getInstance().radioURL = "http://edge.iono.fm/xice/cliffcentral_live_high.aac";
        ParamGeralMemory.getInstance().web = "https://cliffcentral.com/";
        ParamGeralMemory.getInstance().appId = 54;
        ParamGeralMemory.getInstance().imageId = R.drawable.fiftyfourlogo50;

        Intent intent = new Intent(this, Main.class);
        // CLEAR_TASK is only honoured together with NEW_TASK, and the two clear Main's task before
        // it starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
