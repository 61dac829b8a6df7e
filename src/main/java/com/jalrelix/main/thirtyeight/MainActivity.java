/*
 * Sets this station's stream address, website, app number and logo in the ParamGeralMemory
 * singleton, then starts Main in a cleared task.
 */
package com.jalrelix.main.thirtyeight;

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

        ParamGeralMemory.getInstance().radioURL="http://stream-thirtyeight.example:1935/live/playlist.m3u8";
        ParamGeralMemory.getInstance().web ="https://www.city-thirtyeight.example/radio";
        // The social page fields and wCityId are not written here, so they keep whatever values
        // the shared instance already holds.
        ParamGeralMemory.getInstance().appId = 38;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtyeightlogo50;

        Intent i = new Intent(this, Main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
