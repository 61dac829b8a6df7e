/*
 * Holds the app's runtime settings as public mutable fields on one shared instance, which
 * getInstance creates on its first call and returns afterwards. The controllers and PlayService
 * read their radio, social and city values from it, with 0 and the empty string as unset defaults.
 */
package com.jalrelix.radio;

public class ParamGeralMemory {
	
	
	private static ParamGeralMemory paramGeralMemory;
	
	public ParamGeralMemory()
	{
		
	}
	
	public static ParamGeralMemory getInstance()
	{
		if(paramGeralMemory == null)
			paramGeralMemory = new ParamGeralMemory();
		return paramGeralMemory;
	}
	
	public Integer appId = 0;
	
	public String radioURL = "";
	public String web = "";	
	public Integer imageId = 0;
	
	public String facebookPage = "";
	public String instagramPage = "";
	public String twitterPage = "";
	public String youtubePage = "";
	
	public Integer wCityId = 0;
	// Base address of the news server, which NewsApi completes with the city id and a time.
	public String newsURL = "https://radio-feed.example/app/rest/news/news/";
	public Integer playCount = 0;

	public String mainPackage = "";
	
	public Integer primaryColor = 0;
	public Integer mainLayout = 0;

}
