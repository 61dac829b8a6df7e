/*
 * Sets the object from ParamGeralMemory.getInstance() to this build's stream address, web page,
 * social links, app number 11, logo drawable and wCityId 12, then hands over to Main. Like the
 * other launchers in this set, it has no layout and does no work beyond this handoff.
 */
package com.jalrelix.main.eleven;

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

        ParamGeralMemory.getInstance().radioURL = "http://servidor38.brlogic.com:8382/live";
        ParamGeralMemory.getInstance().web = "https://ielb.org.br/radio";
        ParamGeralMemory.getInstance().appId = 11;
        ParamGeralMemory.getInstance().imageId = R.drawable.elevenlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/ielboficial/";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/ielboficial/";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/ielb";
        ParamGeralMemory.getInstance().youtubePage = "https://www.youtube.com/channel/UCoNVHg6rkc9moOtsIlfyqNQ";
        ParamGeralMemory.getInstance().wCityId = 12;

        Intent intent = new Intent(this, Main.class);
        // NEW_TASK plus CLEAR_TASK clears the task that Main is started in, and CLEAR_TOP is also
        // added to the mask.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
