/*
 * Writes this build's stream address, web and social links, app number, logo drawable and package
 * string into the object returned by ParamGeralMemory.getInstance(), then starts the Main
 * activity. All writes come before the launch, so the values are already set when Main is started.
 */
package com.jalrelix.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrelix.radio.Main;
import com.jalrelix.radio.ParamGeralMemory;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParamGeralMemory.getInstance().radioURL = "http://sc.radiocabrito.com:13386/;";
        ParamGeralMemory.getInstance().web = "http://www.radiocabrito.com/";
        ParamGeralMemory.getInstance().appId = 1;
        ParamGeralMemory.getInstance().imageId = R.drawable.onelogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiocabrito";
        ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/radiocabrito/";
        ParamGeralMemory.getInstance().twitterPage = "https://twitter.com/rcabrito";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 0;

        // Set package name
        ParamGeralMemory.getInstance().mainPackage = "com.jalrelix.main";

        Intent intent = new Intent(this, Main.class);
        // These flags are distinct single bits, so adding them equals OR-ing them. CLEAR_TASK
        // works only alongside NEW_TASK, and it empties the target task before Main starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
