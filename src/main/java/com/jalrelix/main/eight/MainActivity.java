/*
 * Configures the object from ParamGeralMemory.getInstance() with this build's stream address,
 * links, app number 8, logo drawable and wCityId 2, then launches Main with task-clearing flags.
 * mainPackage is not written here, so it keeps whatever value that object already holds.
 */
package com.jalrelix.main.eight;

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

        ParamGeralMemory.getInstance().radioURL = "http://sysrad.net:33560/play";
        ParamGeralMemory.getInstance().web = "https://www.udesc.br/radio/";
        ParamGeralMemory.getInstance().appId = 8;
        ParamGeralMemory.getInstance().imageId = R.drawable.eightlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/udesc";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/udesc.oficial/";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/udesc";
        ParamGeralMemory.getInstance().youtubePage = "https://www.youtube.com/user/canaludesc";
        ParamGeralMemory.getInstance().wCityId = 2;

        Intent intent = new Intent(this, Main.class);
        // Summing distinct bit flags gives the same mask as a bitwise OR, so the order of the
        // three terms does not matter.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
