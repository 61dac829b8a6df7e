/*
 * Puts this build's stream address, web link, app number 55 and logo drawable into the object from
 * ParamGeralMemory.getInstance(), then launches Main and clears the task it starts in.
 */
package com.jalrelix.main.fiftyfive;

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

        ParamGeralMemory.getInstance().radioURL = "http://antona.antfarm.co.za/ant-lre-sabc/ff6c43748de44108a31d127b4b205c12/media_w1567002108_51150.aac";
        ParamGeralMemory.getInstance().web = "http://www.ikwekwezifm.co.za/sabc/home/ikwekwezifm";
        ParamGeralMemory.getInstance().appId = 55;
        ParamGeralMemory.getInstance().imageId = R.drawable.fiftyfivelogo50;

        Intent intent = new Intent(this, Main.class);
        // The flag values are single distinct bits, so their sum matches a bitwise OR of the
        // three.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
