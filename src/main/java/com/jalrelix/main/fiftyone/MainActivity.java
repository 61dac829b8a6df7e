/*
 * Records the stream address, web link, app number 51 and logo drawable in the object from
 * ParamGeralMemory.getInstance(), then hands control to Main.
 */
package com.jalrelix.main.fiftyone;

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

        ParamGeralMemory.getInstance().radioURL = "http://stream04.ouveai.com.br:7307/live";
        ParamGeralMemory.getInstance().web = "http://www.radiogramadonews.com.br/";
        ParamGeralMemory.getInstance().appId = 51;
        // These four writes run before startActivity, so Main is launched only after they are
        // stored; the other fields are untouched.
        ParamGeralMemory.getInstance().imageId = R.drawable.fiftyonelogo50;

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
