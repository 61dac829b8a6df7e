/*
 * Drives the news list on the main screen: bind must run first to find the ListView, then load
 * picks a path from the shared appId. For appId 1 to 5 it shows a no-data row, for 6 to 35 it
 * fetches news for the configured city on a background thread, and for any other value, including
 * the default 0, it leaves the adapter that bind set. Results and the no-data row reach the
 * ListView through main.runOnUiThread, and the controller also serves NewsListAdapter as its
 * context and link opener.
 */
package com.jalrelix.radio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalrelix.main.R;

import java.util.List;

public class NewsViewController {
	private Main main;
	private View view;
	
	/**
	 * Written by the fetch thread and read by the runnable that loadUI posts to the UI thread.
	 */
	private List<News> superNews;
	private ListView listview;
	public NewsViewController(Main main, View view)
	{
		this.main = main;
		this.view = view;
		
	}
	
	public void bind()
	{
		listview = (ListView) view.findViewById(R.id.mainNewsListview);
		listview.setAdapter(LoadingListAdapter.getInstance(main));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					
					
				}
		});
	}
	
	public void load()
	{
	
		Integer appId = ParamGeralMemory.getInstance().appId;
		
		if(appId == 1 || appId == 2 || appId == 3 || appId == 4 || appId == 5)
		{
			loadNoResult();
		}	
		if(
				appId == 6 || appId == 7 || appId == 8 || appId == 9 || appId == 10 
				|| appId == 11 || appId == 12 || appId == 13 || appId == 14 || appId == 15 || appId == 16 || appId == 17 || appId == 18 || appId == 19 || appId == 20 
				|| appId == 21 || appId == 22 || appId == 23 || appId == 24 || appId == 25 
				|| appId == 26 || appId == 27 || appId == 28 || appId == 29 || appId == 30 || appId == 31 || appId == 32 || appId == 33 || appId == 34 || appId == 35)
		{
			loadWbusCity();
		}
		
	}
	public void loadWbusCity()
	{
		listview.setAdapter(LoadingListAdapter.getInstance(main));
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				
				try{
					// The fetch covers the last five days: 5 * 24 * 60 * 60 * 1000 is 432,000,000
					// ms, which still fits in an int before it is widened and subtracted from the
					// current time.
					superNews = NewsApi.getNews(ParamGeralMemory.getInstance().wCityId,System.currentTimeMillis()-(5 * (24*60*60*1000)));
					if(superNews!=null && !superNews.isEmpty())
					{	
						// loadUI may be called from this worker thread because it posts its own
						// work to the UI thread.
						loadUI();
					}
					else{
						main.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								loadNoResult();
								
							}
						});
					}
				}catch(Exception e)
				{
					e.printStackTrace();
					// Any failure of the fetch ends in the same no-data row as an empty result,
					// after the stack trace is printed.
					main.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							loadNoResult();
							
						}
					});
				}	
			}
		};
		Thread thread = new Thread(runnable);
		thread.start();
	}

	public void loadUI()
	{
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				NewsListAdapter wAdapter = new NewsListAdapter(NewsViewController.this,R.layout.news_list_adapter, superNews);
				listview.setAdapter(wAdapter);
				
				
			}
		};
		main.runOnUiThread(runnable);
		
	}
	
	
	
	/**
	 * Hands the News link to whatever app handles ACTION_VIEW for the parsed URI.
	 */
	public void openNews(News n){
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(n.getNewsLink()));
		main.startActivity(browserIntent);
	}
	public Activity getContext(){
		return main;
	}
	public void loadNoResult()
	{
		// The adapter from LoadingListAdapter shows at once, then a worker thread waits 5 seconds
		// before the single "Nenhum dado disponivel." row replaces it on the UI thread; an
		// interrupted sleep only cuts the wait short.
		listview.setAdapter(LoadingListAdapter.getInstance(main));
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					
					Thread.sleep(5000);
					
				} catch (Exception e) {e.printStackTrace();}
				
				main.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						String [] nothing = {"Nenhum dado disponivel."};
						@SuppressWarnings({ "rawtypes", "unchecked" })
						ArrayAdapter adapter = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, nothing);
					    listview.setAdapter(adapter);
						
					}
				});		
		}
	};
	Thread thread = new Thread(runnable);
	thread.start();
		
	}
}
