/*
 * Configures the app for this station before anything else runs. The stream address, site, app id,
 * logo, four social pages and wCityId go into the ParamGeralMemory singleton, and Main is then
 * opened with the task flags below.
 */
package com.jalrelix.main.two;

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
		
		ParamGeralMemory.getInstance().radioURL      = "http://player2.example:9148/radio.mp3?type=http&nocache=302069"; //Radio URL string
		ParamGeralMemory.getInstance().web           = "https://station2.example/"; //Radio web site
		ParamGeralMemory.getInstance().appId         = 2; //App unique id number
		ParamGeralMemory.getInstance().imageId       = R.drawable.twologo50; // Logo
		ParamGeralMemory.getInstance().facebookPage  = "https://www.facebook.com/station2page";
		ParamGeralMemory.getInstance().instagramPage = "https://www.instagram.com/station2page/";
		ParamGeralMemory.getInstance().twitterPage   = "https://twitter.com/STATION2PAGE";
		ParamGeralMemory.getInstance().youtubePage   = "https://www.youtube.com/station2page";

        // wCityId is 0 here, while the other station launchers set nonzero values; the value is
        // stored as is.
        ParamGeralMemory.getInstance().wCityId       = 0;

		Intent i = new Intent(this,Main.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); //Para matar as outras Activities

		// The flags clear the whole task, so this activity is gone once Main starts.
		startActivity(i);

	}

}
