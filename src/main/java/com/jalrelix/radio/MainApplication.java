/*
 * Application subclass whose onCreate only runs the superclass.
 */
package com.jalrelix.radio;

import android.app.Application;

public class MainApplication extends Application {
	
	@Override public void onCreate() {
		super.onCreate();
	}
	
}
