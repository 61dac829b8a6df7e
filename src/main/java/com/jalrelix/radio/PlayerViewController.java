/*
 * Wires the player screen's five icons to outside links: bind looks the icons up in view and gives
 * each a click listener that reads its URL from ParamGeralMemory at click time. A non-empty URL
 * opens through an ACTION_VIEW intent started from main, and a null or empty one shows a long
 * "Operacao nao disponivel" toast instead.
 */
package com.jalrelix.radio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalrelix.main.R;

public class PlayerViewController {
	private Main main;
	private View view;
	
	private ImageView ivSite;
	private ImageView ivFacebook;
	private ImageView ivInstagram;
	private ImageView ivTwitter;
	private ImageView ivYoutube;
	
	public PlayerViewController(Main main, View view)
	{
		this.main = main;
		this.view = view;
	
	}
	
	/**
	 * Must run after view holds the five icon ids, since each found icon gets a listener straight
	 * away.
	 */
	public void bind()
	{
		ivSite = (ImageView) view.findViewById(R.id.playerSiteIcon);
		ivFacebook = (ImageView) view.findViewById(R.id.playerFacebookIcon);
		ivInstagram = (ImageView) view.findViewById(R.id.playerInstagramIcon);
		ivTwitter= (ImageView) view.findViewById(R.id.playerTwitterIcon);
		ivYoutube = (ImageView) view.findViewById(R.id.playerYoutubeIcon);
		
		ivSite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reading the setting at click time means a web address set after bind is still
				// picked up; the default empty string counts as unavailable.
				String url = ParamGeralMemory.getInstance().web;
				if(url!=null && !url.isEmpty())
				{
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					main.startActivity(browserIntent);
				}
				else{
					Toast.makeText(main, "Operacao nao disponivel", Toast.LENGTH_LONG).show();
				}
			}
			
		});
		ivFacebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same check as the site icon, applied to the Facebook page setting.
				String url = ParamGeralMemory.getInstance().facebookPage;
				if(url!=null && !url.isEmpty()){
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					main.startActivity(browserIntent);
				}
				else{
					Toast.makeText(main, "Operacao nao disponivel", Toast.LENGTH_LONG).show();
				}
				

			}
		});
		ivInstagram.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The Instagram icon follows the same rule, so an unset page shows the toast
				// rather than an empty intent.
				String url = ParamGeralMemory.getInstance().instagramPage;
				if(url!=null && !url.isEmpty()){
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					main.startActivity(browserIntent);
				}
				else{
					Toast.makeText(main, "Operacao nao disponivel", Toast.LENGTH_LONG).show();
				}

			}
		});
		ivTwitter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The Twitter icon reads its own setting the same way.
				String url = ParamGeralMemory.getInstance().twitterPage;
				if(url!=null && !url.isEmpty()){
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					main.startActivity(browserIntent);
				}
				else{
					Toast.makeText(main, "Operacao nao disponivel", Toast.LENGTH_LONG).show();
				}

			}
		});
		ivYoutube.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The YouTube icon, last of the five, also falls back to the toast when its page
				// is null or empty.
				String url = ParamGeralMemory.getInstance().youtubePage;
				if(url!=null && !url.isEmpty()){
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					main.startActivity(browserIntent);
				}
				else{
					Toast.makeText(main, "Operacao nao disponivel", Toast.LENGTH_LONG).show();
				}

			}
		});
		
		
	}
}
