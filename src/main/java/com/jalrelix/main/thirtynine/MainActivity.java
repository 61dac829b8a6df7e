/*
 * Stores this station's stream address, website, app number and logo in the ParamGeralMemory
 * singleton and then starts Main in a cleared task.
 */
package com.jalrelix.main.thirtynine;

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

        ParamGeralMemory.getInstance().radioURL="http://stream-thirtynine.example:10016/;stream.mp3";
        ParamGeralMemory.getInstance().web ="https://radio-thirtynine.example/";
        ParamGeralMemory.getInstance().appId = 39;
        // No social links or wCityId are assigned, so those fields keep whatever values the shared
        // instance already holds.
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtyninelogo50;

        Intent i = new Intent(this, Main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
