/*
 * Stores this station's stream address, web link, app number and logo in the ParamGeralMemory
 * singleton, then starts Main in a cleared task.
 */
package com.jalrelix.main.thirtyseven;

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

        ParamGeralMemory.getInstance().radioURL="http://stream-thirtyseven.example:8026/;";
        ParamGeralMemory.getInstance().web ="https://www.facebook.com/radiothirtyseven/";
        ParamGeralMemory.getInstance().appId = 37;
        // Social links and wCityId are not set here, so they keep whatever values the shared
        // instance already has.
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtysevenlogo50;

        Intent i = new Intent(this, Main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
