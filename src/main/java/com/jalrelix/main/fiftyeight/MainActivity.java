/*
 * Stores this build's stream address, web link, app number 58 and logo drawable in the object from
 * ParamGeralMemory.getInstance(), then starts Main in a fresh, cleared task.
 */
package com.jalrelix.main.fiftyeight;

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

        ParamGeralMemory.getInstance().radioURL = "http://ample-zeno-06.radiojar.com/8fqquwwhuceuv?rj-ttl=5&rj-token=YOUR_RADIOJAR_TOKEN";
        ParamGeralMemory.getInstance().web = "http://www.udea.edu.co/";
        ParamGeralMemory.getInstance().appId = 58;
        // No social links, wCityId or mainPackage are set here, so those fields keep their earlier
        // values.
        ParamGeralMemory.getInstance().imageId = R.drawable.fiftyeightlogo50;

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
