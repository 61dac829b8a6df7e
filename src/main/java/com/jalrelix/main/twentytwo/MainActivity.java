/*
 * Fills the shared ParamGeralMemory singleton for this station (stream address, web site, app id,
 * logo, social pages and wCityId) and then hands off to Main without showing any layout of its
 * own.
 */
package com.jalrelix.main.twentytwo;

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
		
		ParamGeralMemory.getInstance().radioURL      = "http://stream22.example:8058/live"; //Radio URL string
		ParamGeralMemory.getInstance().web           = "http://www.station22.example/"; //Radio web site
		ParamGeralMemory.getInstance().appId         = 22; //App unique id number
		ParamGeralMemory.getInstance().imageId       = R.drawable.twentytwologo50; // Logo
		ParamGeralMemory.getInstance().facebookPage  = "https://www.facebook.com/Station22FM/";
		ParamGeralMemory.getInstance().instagramPage = "";
		ParamGeralMemory.getInstance().twitterPage   = "";
		ParamGeralMemory.getInstance().youtubePage   = "";
		ParamGeralMemory.getInstance().wCityId       = 196;

		// Main starts as a new, cleared task, which also removes this activity, so no finish()
		// call is needed.
		Intent i = new Intent(this,Main.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); //Para matar as outras Activities

		startActivity(i);

	}

}
