/*
 * Startup activity for one station. It writes that station's stream address, web site, app id,
 * logo drawable, social pages and wCityId into the shared ParamGeralMemory singleton, then
 * launches Main. The writes happen before startActivity, so the settings are already in place when
 * Main is created.
 */
package com.jalrelix.main.twentythree;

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
		
		ParamGeralMemory.getInstance().radioURL      = "http://stream23.example:8280/;"; //Radio URL string
		ParamGeralMemory.getInstance().web           = "http://www.station23.example/fm/"; //Radio web site
		ParamGeralMemory.getInstance().appId         = 23; //App unique id number
		ParamGeralMemory.getInstance().imageId       = R.drawable.twentythreelogo50; // Logo
		ParamGeralMemory.getInstance().facebookPage  = "https://www.facebook.com/station23fm/";
		ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/station23fm/";
		ParamGeralMemory.getInstance().twitterPage   = "";
		ParamGeralMemory.getInstance().youtubePage   = "";

        ParamGeralMemory.getInstance().wCityId       = 197;

		Intent i = new Intent(this,Main.class);
		// NEW_TASK together with CLEAR_TASK empties the current task, this activity included, so
		// Main becomes the root and Back does not return here.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); //Para matar as outras Activities

		startActivity(i);

	}

}
