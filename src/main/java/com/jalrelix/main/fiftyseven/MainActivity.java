/*
 * Sets the stream address, site link, app number 57 and logo drawable on the object from
 * ParamGeralMemory.getInstance(), then starts Main with the same three flags as the other
 * launchers.
 */
package com.jalrelix.main.fiftyseven;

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

        ParamGeralMemory.getInstance().radioURL = "http://stream.dbmedia.se/dbk96";
        ParamGeralMemory.getInstance().web = "http://dansbandskanalen.se/";
        ParamGeralMemory.getInstance().appId = 57;
        // The social links, wCityId and mainPackage are not set here and keep any earlier values.
        ParamGeralMemory.getInstance().imageId = R.drawable.fiftysevenlogo50;

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
