/*
 * Loads this station's settings into the ParamGeralMemory singleton and then opens Main. onCreate
 * sets the stream address, website, app and city numbers, logo and social links, and only then
 * builds the intent, so Main is started after every field holds this station's value.
 */
package com.jalrelix.main.thirtyfour;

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

        ParamGeralMemory.getInstance().radioURL="https://stream-thirtyfour.example:8626/live";
        ParamGeralMemory.getInstance().web ="https://radio-thirtyfour.example/";
        ParamGeralMemory.getInstance().appId = 34;
        ParamGeralMemory.getInstance().imageId = R.drawable.thirtyfourlogo50;
        ParamGeralMemory.getInstance().facebookPage = "https://www.facebook.com/radiothirtyfour";
        ParamGeralMemory.getInstance().instagramPage =  "https://www.instagram.com/radiothirtyfour/";
        ParamGeralMemory.getInstance().twitterPage = "";
        ParamGeralMemory.getInstance().youtubePage = "";
        ParamGeralMemory.getInstance().wCityId = 205;

        Intent i = new Intent(this, Main.class);
        // NEW_TASK plus CLEAR_TASK clears any task already holding Main, so back does not return
        // to older screens.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
