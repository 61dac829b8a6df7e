/*
 * Runs the radio screen: a ViewFlipper with news, player and schedule pages, a play/stop pair that
 * drives PlayService, and banner and interstitial ads. Play starts and binds the service, and
 * onServiceConnected sends Status.PLAY carrying this activity's Messenger. The service's replies
 * reach IncomingHandler, which updates the status text and icon and, on STOP, unbinds and stops
 * the service. While the activity is resumed, a Timer fires every 40 seconds and starts a thread
 * that reads the stream metadata and posts the current song to the UI thread.
 */
package com.jalrelix.radio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalrelix.main.R;
import com.jalrelix.radio.database.AbstractBO;
import com.jalrelix.radio.database.DatabaseContext;
import com.jalrelix.radio.database.DatabaseOwnerContext;
import com.jalrelix.radio.database.DatabaseUserHelper;
import com.jalrelix.radio.database.ParamGeralBO;

import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class Main extends Activity {
	
	/**
	 * Null until onServiceConnected, and reset by destroyService or a disconnect;
	 * sendMessageToService and doUnbindService send nothing while it is null.
	 */
	public Messenger mService=null;
	/**
	 * Set true in doBindService as soon as bindService is called, before the connection arrives.
	 * Cleared by doUnbindService when its STOP send succeeds, and by destroyService.
	 */
	boolean mIsBound;
	public ProgressDialog 		    progressDialog;
	public ButtonThreeTextAlert buttonThreeTextAlert;

    private View newsView;
    private NewsViewController newsViewController;
    private View playerView;
    private PlayerViewController playerViewController;
    private View scheduleView;
    private ScheduleViewController scheduleViewController;
    public ViewFlipper viewFlipper;

    /**
     * Holds the intent built by playService(); the stop button falls back to a new PlayService
     * intent when play was never pressed.
     */
    private Intent playService;

    /**
     * Replaced in onResume, cancelled and nulled in onPause, and cancelled in onSaveInstanceState.
     */
    private Timer timer=new Timer();
	/**
	 * Set as replyTo on every message sent to the service, so its answers come back to
	 * IncomingHandler.
	 */
	final Messenger mMessenger=new Messenger(new IncomingHandler());

    private ServiceConnection mConnection=new ServiceConnection() {
		@SuppressWarnings("deprecation")
		public void onServiceConnected(ComponentName className,IBinder service) {
			// The first message after binding (Status.PLAY) carries this activity's Messenger so
			// the service can start replying.
			mService=new Messenger(service);
			try {
				Message msg=Message.obtain(null,Status.PLAY);
				msg.replyTo=mMessenger;
				mService.send(msg);
			} catch (RemoteException e) {
				Log.e("SERVICECONNECTION",e.getMessage());
			}
		}

		public void onServiceDisconnected(ComponentName className) {
			mService=null;
		}
	};

    /**
     * Posts the icon change to the UI thread, so any thread may call it.
     */
    public void setPlayImageAsync(final Integer id){
		runOnUiThread(new Runnable(){ @Override public void run() {
			ImageView btnStart=(ImageView) findViewById(R.id.layoutMainImagePlay);
			btnStart.setImageResource(id);
		}});
	}

	/**
	 * Created in a field initializer while the activity is built on the main thread, so it runs on
	 * the main looper and may touch views directly.
	 */
	class IncomingHandler extends Handler {
		
		@Override public void handleMessage(Message msg) {
			// Status.STOP means the service stopped, so besides updating the text the activity
			// also unbinds and stops the service.
			updateCurrentStatusTextView(msg.what,msg);
			if(msg.what==Status.STOP) destroyService();
		}
	}

	/**
	 * Loads every clicked link in the same WebView; returning true tells the WebView the URL has
	 * been handled.
	 */
	private class MyCustomWebViewClient extends WebViewClient{
		@Override public boolean shouldOverrideUrlLoading(WebView view,String url) {
			view.loadUrl(url);
			return true;
		}
	}

	/**
	 * Status codes from the service: BUFFERING with a "percent" string, PLAY is playing, STOP is
	 * stopped with optional "what"/"extra" ints, MESSAGE is an error with a "msg" string. Any other
	 * code leaves the screen unchanged.
	 */
	public void updateCurrentStatusTextView(int msgWhat,Message msg){
		TextView currentStatus=(TextView) findViewById(R.id.layoutMainTextViewCurrentStatus);
		String str="";
		// pause32 is the icon for BUFFERING, PLAY and MESSAGE; only STOP switches to the play
		// icon.
		Integer id = R.drawable.pause32;
		if(msgWhat==Status.BUFFERING){
			String percent=msg.getData().getString("percent");
			// "percent" must be present when msgWhat is BUFFERING, or equals() throws on null. "0"
			// shows the initializing text instead of "0%".
			if(percent.equals("0")) currentStatus.setText(getResources().getString(R.string.inicializando));
			else currentStatus.setText(getResources().getString(R.string.buffering)+percent+"%");
			setPlayImageAsync(id);
		}else if(msgWhat==Status.PLAY){
			currentStatus.setText(getResources().getString(R.string.tocando));
			setPlayImageAsync(id);
		}else if(msgWhat==Status.STOP){
			currentStatus.setText(getResources().getString(R.string.parado));
			setPlayImageAsync(R.drawable.play_32_white);
			if(msg.getData()!=null){
				Bundle bundle=msg.getData();
				boolean enter=false;
				// what and extra start as "" so a missing key matches no code below. For example,
				// what=100 and extra=-110 give the server-connection text, a newline, then the
				// timeout text.
				String what="";
				if(bundle.containsKey("what")){
					enter=true;
					what = String.valueOf(bundle.getInt("what"));
				}
				String extra="";
				if(bundle.containsKey("extra")){
					enter=true;
					extra= String.valueOf(bundle.getInt("extra"));
				}
				if(what.equals("1")){
					str += getResources().getString(R.string.erro_desconhecido_midia);
				} else if(what.equals("100")){
					str += getResources().getString(R.string.erro_conexao_servidor);
				}
				str += "\n";
				if(extra.equals("-1004")){
					str += getResources().getString(R.string.erro_conexao);
				} else if(extra.equals("-1007")){
					str += getResources().getString(R.string.formado_midia_invalido);
				} else if(extra.equals("-1010")){
					str += getResources().getString(R.string.framework_nao_suporte_midia);
				} else if(extra.equals("-110")){
					str += getResources().getString(R.string.tempo_espera_limite_atingido);
				}
				// The toast appears only when the bundle held "what" or "extra".
				if(enter){
					Toast toast=Toast.makeText(this,str,Toast.LENGTH_LONG);
					toast.show();
				}
			}
		}else if(msgWhat==Status.MESSAGE){
			if(msg.getData()!=null){
				// The toast prefixes the service's "msg" string with "Erro:".
				Toast toast=Toast.makeText(this,"Erro:"+msg.getData().getString("msg"),Toast.LENGTH_LONG);
				toast.show();
			}
			setPlayImageAsync(id);
		}
	}

    /**
     * Carries one song title to the UI thread. A null title changes nothing; otherwise the status
     * reads On-line and the title is replaced only when it differs, so an unchanged song leaves
     * the running marquee alone.
     */
    private class MyUiRunnable implements Runnable {
		private String src;
		public MyUiRunnable(String src){
			this.src=src;
		}
		@Override public void run() {
			try{
				if(this.src!=null){
					((TextView)findViewById(R.id.layoutMainTextViewStatus)).setText("On-line");
					TextView ta=((TextView)findViewById(R.id.layoutMainTextViewMusicaAtual));
					if(!ta.getText().equals(this.src)){
						ta.setText(this.src);
						// A TextView marquee scrolls only while the view is selected.
						ta.setSelected(true);
						ta.setEllipsize(TextUtils.TruncateAt.MARQUEE);
						ta.setSingleLine(true);
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * The order matters: the window feature and layout come first, restored texts come before the
	 * service is rebound, and the flipper pages must exist before the controllers bind and
	 * loadPlayer runs.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // requestWindowFeature must be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A positive layout id from ParamGeralMemory overrides the default main layout.
		if(ParamGeralMemory.getInstance().mainLayout>0) setContentView(ParamGeralMemory.getInstance().mainLayout);
		else setContentView(R.layout.main);

		addMapToAnalytics("MAIN");

        // Picks the database context from AbstractBO.hasOwnerPermission() and builds a
        // DatabaseUserHelper on it.
        if(AbstractBO.hasOwnerPermission()){
            DatabaseOwnerContext databaseContext=new DatabaseOwnerContext(this);
            new DatabaseUserHelper(databaseContext);
        } else {
            DatabaseContext databaseContext=new DatabaseContext(this);
            new DatabaseUserHelper(databaseContext);
        }

		try {
			((ImageView)findViewById(R.id.playerview_main_image)).setImageResource(ParamGeralMemory.getInstance().imageId);
		} catch(Exception e) {
			e.printStackTrace();
		}

        // The banner stays hidden: loadDumpAd sets it GONE right after loadAd, and the listener
        // shows it once loaded. Here every failure code retries through reloadAdmob.
        try {
            AdView adView = (AdView)this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("F45128D1D54CBF06E44291D7C9C8ED68")
                    .addTestDevice("92325D6A7B23CDF8A89F5C1B79BC6446")
                    .addTestDevice("F7E773754865557B2649ECAF879E3813")
                    .addTestDevice("460FDC49399B8F7FF6C8F5C17F4931D3")
                    .build();

            adView.setAdListener(new AdListener() {
                @Override public void onAdLoaded() {super.onAdLoaded();
                    try{((AdView)findViewById(R.id.adView)).setVisibility(View.VISIBLE);}catch(Exception e){e.printStackTrace();}catch(Error e){e.printStackTrace();}
                }
                @Override public void onAdOpened() {super.onAdOpened();
                    try{((AdView)findViewById(R.id.adView)).setVisibility(View.VISIBLE);}catch(Exception e){e.printStackTrace();}catch(Error e){e.printStackTrace();}
                }
                @Override public void onAdFailedToLoad(int errorCode) {super.onAdFailedToLoad(errorCode);
                    reloadAdmob();
                }
            });
            adView.loadAd(adRequest);
            loadDumpAd();
        } catch(Exception e) {
            e.printStackTrace();
        } catch(Error e) {
            e.printStackTrace();
        }

        // When offline, a dialog offers the network settings; its cancel button finishes the
        // activity.
        if(!InternetUtil.isOnline(this)){
			validateInternetEnabled();
		}

		((ImageView) findViewById(R.id.layoutMainImagePlay)).setOnClickListener(btnStartListener);
		((ImageView) findViewById(R.id.layoutMainImageStop)).setOnClickListener(btnStopListener);
		((ImageView) findViewById(R.id.imgRadioBox)).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) {
				carregaRadioBox(v);
			}
		});
		restoreMe(savedInstanceState);
		// Rebinds only if PlayService reports itself running, so a recreated activity gets status
		// replies again.
		CheckIfServiceIsRunning();

        LinearLayout mainLL=(LinearLayout) findViewById(R.id.mainLL);
        // Builds the three-button bar in mainLL, whose clicks call onNews, onPlayer and
        // onSchedule.
        buttonThreeTextAlert=new ButtonThreeTextAlert(this,mainLL,1,onNews,onPlayer,onSchedule,"Notícias","Player","Programação");
        viewFlipper=(ViewFlipper)findViewById(R.id.mainViewFlipper);
        LayoutInflater inflater=LayoutInflater.from(this);
        newsView=inflater.inflate(R.layout.news_listview,null);
        playerView=inflater.inflate(R.layout.playermain,null);
        scheduleView=inflater.inflate(R.layout.schedule_listview,null);
        // Indexes 0, 1 and 2 are the ones loadNews, loadPlayer and loadSchedule pass to
        // setDisplayedChild; reordering the pages means changing those too.
        viewFlipper.addView(newsView,0);
        viewFlipper.addView(playerView,1);
        viewFlipper.addView(scheduleView,2);
        newsViewController=new NewsViewController(this,newsView);
        playerViewController=new PlayerViewController(this,playerView);
        scheduleViewController=new ScheduleViewController(this,scheduleView);
        newsViewController.bind();
        playerViewController.bind();
        scheduleViewController.bind();

        // The screen opens on the player page.
        loadPlayer();
	}

    private View.OnClickListener onNews=new View.OnClickListener(){
        public void onClick(View v){
            loadNews();
        }
    };

    private View.OnClickListener onPlayer=new View.OnClickListener(){
        public void onClick(View v){
            loadPlayer();
        }
    };

    private View.OnClickListener onSchedule=new View.OnClickListener(){
        public void onClick(View v){
            loadSchedule();
        }
    };

    /**
     * Each visit to the news or schedule page calls the controller's load() again; the player page
     * only switches.
     */
    public void loadNews(){
        viewFlipper.setDisplayedChild(0);
        newsViewController.load();
    }

    public void loadPlayer(){
        viewFlipper.setDisplayedChild(1);
    }

    public void loadSchedule(){
        viewFlipper.setDisplayedChild(2);
        scheduleViewController.load();
    }

	/**
	 * Builds a new request and listener each time. Failures call this method again until an ad
	 * loads or the error is ERROR_CODE_INVALID_REQUEST, and each attempt hides the banner until it
	 * loads.
	 */
	public void reloadAdmob(){
		try{
            AdView adView= (AdView)this.findViewById(R.id.adView);
            AdRequest adRequest=new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("F45128D1D54CBF06E44291D7C9C8ED68")
                    .addTestDevice("92325D6A7B23CDF8A89F5C1B79BC6446")
                    .addTestDevice("F7E773754865557B2649ECAF879E3813")
                    .addTestDevice("460FDC49399B8F7FF6C8F5C17F4931D3")
                    .build();

            adView.setAdListener(new AdListener() {
                @Override public void onAdLoaded() {super.onAdLoaded();
                    try{((AdView)findViewById(R.id.adView)).setVisibility(View.VISIBLE);}catch(Exception e){e.printStackTrace();}catch(Error e){e.printStackTrace();}
                }
                @Override public void onAdOpened(){super.onAdOpened();
                    try{((AdView)findViewById(R.id.adView)).setVisibility(View.VISIBLE);}catch(Exception e){e.printStackTrace();}catch(Error e){e.printStackTrace();}
                }
                @Override public void onAdFailedToLoad(int errorCode){super.onAdFailedToLoad(errorCode);
                    if(errorCode==AdRequest.ERROR_CODE_INVALID_REQUEST) return;
                    reloadAdmob();
                }
            });
            adView.loadAd(adRequest);
            loadDumpAd();
        } catch(Exception e) {
            e.printStackTrace();
        } catch(Error e) {
            e.printStackTrace();
        }
	}

	public void loadDumpAd(){
		try {
            ((AdView)findViewById(R.id.adView)).setVisibility(View.GONE);
        } catch(Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * The text reset is posted to the UI thread; the progress dialog is closed only if one was
	 * created, and the success message is always shown.
	 */
	public void dismiss(){
		runOnUiThread(new Runnable(){ @Override public void run(){
			((EditText)findViewById(R.id.textSuggest)).setText("");
		}});
		if(progressDialog!=null){
			try{ progressDialog.dismiss(); } catch(Exception e){ e.printStackTrace(); }
		}
		showMessage(getResources().getString(R.string.sugestao_enviada_sucesso));
	}

	@Override protected void onPause() {
		super.onPause();
		try{
			// purge drops the cancelled tasks, and nulling the field lets onResume start a fresh
			// Timer.
			timer.cancel();
			timer.purge();
			timer=null;
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override protected void onResume() {
		super.onResume();
		try{
			// The Timer that the field starts with is cancelled before it is replaced.
			if(timer!=null) timer.cancel();
			timer=new Timer();
			// Delay 0 runs the first tick at once, then every 40000 ms, which is 40 seconds.
			timer.scheduleAtFixedRate(new TimerTask(){ @Override public void run() {
				Main.this.onTimerTick();
			}},0,40000);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/** Helper that simply restores variables */
	private void restoreMe(Bundle state) {
		// The state is null on a first launch. Each text sits in its own try, so one failure does
		// not skip the rest.
		if (state != null) {
			try{((TextView) findViewById(R.id.layoutMainTextViewStatus)).setText(state.getString("radioStatus"));}catch(Exception e){}
			try{((TextView) findViewById(R.id.layoutMainTextViewCurrentStatus)).setText(state.getString("currentStatus"));}catch(Exception e){}
			try{((TextView) findViewById(R.id.layoutMainTextViewMusicaAtual)).setText(state.getString("currentMusic"));}catch(Exception e){}
		}
	}

	/**
	 * Saves the radio status, current status and current music texts and stops the timer
	 */
	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		TextView tvRadioStatus=(TextView) findViewById(R.id.layoutMainTextViewStatus);
		TextView tvCurrentStatus = (TextView) findViewById(R.id.layoutMainTextViewCurrentStatus);
		TextView tvCurrentMusic = (TextView) findViewById(R.id.layoutMainTextViewMusicaAtual);
		// These keys are the ones restoreMe reads back.
		outState.putString("radioStatus", tvRadioStatus.getText().toString());
		outState.putString("currentStatus", tvCurrentStatus.getText().toString());
		outState.putString("currentMusic", tvCurrentMusic.getText().toString());
		try{
			System.out.println("stop timer tick");
			// onResume creates a new Timer, since a cancelled Timer cannot take more tasks.
			timer.cancel();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void CheckIfServiceIsRunning() {
		if(PlayService.isRunning()) {
			doBindService();
		}
	}

	// Fetches the stream metadata in a background thread and shows the current song
	private void onTimerTick() {
		Log.i("TimerTick","Timer doing work.");
		try {
			 Runnable runnable=new Runnable() {
				public void run() {
					try {
					 // Network reads run on a new thread per tick, because Android forbids network
					 // access on the main thread.
					 IcyStreamMeta streamMeta=new IcyStreamMeta(new URL(ParamGeralMemory.getInstance().radioURL));
					 String[] vetor=new String[2];
					 vetor[0]=streamMeta.getArtist();
					 vetor[1]=streamMeta.getTitle();
					 // Shows "title - artist" when either is non-empty; artist "" and title "X"
					 // give "X - ". A null field throws inside this try, and the tick is skipped.
					 if(!vetor[1].equals("")||!vetor[0].equals("")){
						 showCurrentMusic(vetor[1]+" - "+vetor[0]);
					 }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			Thread myThread=new Thread(runnable);
			myThread.start();
		} catch (Throwable t) {
			// just end the method
			Log.e("TimerTick","Timer Tick Failed.",t);
		}
	}

	public void showCurrentMusic(String src){
		runOnUiThread(new MyUiRunnable(src));
	}

	/**
	 * Sends Status.PLAY with whatParam as arg1. If the connection has not arrived yet, mService
	 * is still null and the message is dropped.
	 */
	private void sendMessageToService(int whatParam) {
		if (mIsBound) {
			if(mService!=null){
				try {
					Message msg=Message.obtain(null,Status.PLAY,whatParam,0);
					msg.replyTo=mMessenger;
					mService.send(msg);
				} catch (RemoteException e) {}
			}
		}
	}

	/** Starts and binds the play service unless it is already bound. */
	public void playService() {
		// The icon turns to pause even when the service is already bound and nothing else happens.
		setPlayImageAsync(R.drawable.pause32);
		if(!mIsBound){
			((TextView) findViewById(R.id.layoutMainTextViewCurrentStatus)).setText(getResources().getString(R.string.inicializando));
			playService=new Intent(this,PlayService.class);
			startService(playService);
			doBindService();
			// The new connection is delivered later on this thread, so this reaches the service
			// only if mService is still set from an earlier connection.
			sendMessageToService(1);
			addMapToAnalytics("PLAY");
		}
	}

	/**
	 * The play count is saved and read on a background thread, while playService() runs at once on
	 * the UI thread. An interstitial is loaded when the saved count is a positive multiple of 3,
	 * e.g. 3, 6, 9.
	 */
	private View.OnClickListener btnStartListener=new View.OnClickListener(){ @Override public void onClick(View v){
	    new Thread(new Runnable() { @Override public void run() {
	    	ParamGeralBO bo=new ParamGeralBO(Main.this);
	    	bo.addPlayCount();
	    	Integer playCount=bo.getPlayCount();
	    	ParamGeralMemory.getInstance().playCount=ParamGeralMemory.getInstance().playCount+1;
	    	if(playCount>0&&playCount.intValue()%3==0){
	    		runOnUiThread(new Runnable(){ @Override public void run() { loadInterstitial(); }});
	    	}
	    }}).start();
		playService();
	}};

	private View.OnClickListener btnStopListener=new View.OnClickListener() {

		// Sends STOP through doUnbindService before stopping the service; the STOP reply from the
		// service then leads IncomingHandler to destroyService.
		@Override public void onClick(View arg0) {
			setPlayImageAsync(R.drawable.play_32_white);
			addMapToAnalytics("STOP");
			doUnbindService();
			if(playService!=null) {
				Log.i("Controller", "Stopping current");
				stopService(playService);
			} else {
				Log.i("Controller", "Stopping new");
				stopService(new Intent(Main.this, PlayService.class));
			}
			((TextView) findViewById(R.id.layoutMainTextViewCurrentStatus)).setText(getResources().getString(R.string.parado));
		}
	};

	/**
	 * BIND_AUTO_CREATE creates the service if needed. The flag is set at once, so a second call
	 * before the connection arrives does not bind twice.
	 */
	void doBindService() {
		if (!mIsBound) {
			bindService(new Intent(this, PlayService.class),mConnection,Context.BIND_AUTO_CREATE);
			mIsBound = true;
		} else {
			Log.i("Main","SERVICE STARTED");
		}
	}

	@SuppressWarnings("deprecation")
	void destroyService() {
		try {
			// unbindService throws when nothing is bound, which is caught so the rest of the
			// cleanup still runs.
			unbindService(mConnection);
		}catch (Exception e){
			e.printStackTrace();
		}
		// Unbinding calls no onServiceDisconnected, so the old service's Messenger is dropped here;
		// the next play sends its message once the new connection arrives.
		mService=null;
		mIsBound=false;
		stopService(new Intent(this, PlayService.class));
		((TextView) findViewById(R.id.layoutMainTextViewCurrentStatus)).setText("Parado");
	}

	// Asks the service to unregister this client
	void doUnbindService() {
		// Sends STOP to the service but does not unbind; mIsBound is cleared only if the send
		// succeeds.
		if (mService!=null) {
			try {
				Message msg=Message.obtain(null,Status.STOP);
				msg.replyTo=mMessenger;
				mService.send(msg);
				mIsBound=false;
			} catch (RemoteException e) {
				Log.e("UNBIND",e.getMessage());
			}
		}
	}

	private void validateInternetEnabled(){
		// The dialog cannot be dismissed by back; the positive button opens the data roaming
		// settings and falls back to a message if that screen cannot be opened.
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.internet_desativada_gostaria_ativar))
		.setCancelable(false).setPositiveButton(getResources().getString(R.string.configuracoes),new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id){
				try{
					Intent i=new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS); startActivity(i);
				}catch(Exception e){
					showMessage("Unable to open Internet settings. Enable manually!");
				}
			}
		}).setNegativeButton(getResources().getString(R.string.cancelar),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				voltar();
			}
		});
		AlertDialog alert=builder.create();
		alert.show();
	}

	public void showMessage(String msg) {
		MessageUtil.message(this,msg);
	}

	@Override protected void onDestroy() {
		// STOP is sent first while mService is still set, then destroyService unbinds and clears
		// it, and the service is stopped again.
		doUnbindService();
		destroyService();
		stopService(new Intent(this, PlayService.class));
		super.onDestroy();
	}

	private void voltar() {
		finish();
	}

	public void carregaRadioBox(View v){
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    // Opens the store page for the package id in the URI.
	    intent.setData(Uri.parse("market://details?id=com.manhattan.radiobox"));
	    startActivity(intent);
	}

	// Analytics hook; does nothing
	public void addMapToAnalytics(String s) {
	}

    //------------------- AdMob ----------------------------------
	
	public InterstitialAd interstitialAds;
	
	/**
	 * Shows the interstitial as soon as it has loaded.
	 */
	public void onAdLoaded(){
		if(interstitialAds.isLoaded()) interstitialAds.show();
		else System.out.print("ERROR");
	}

	public void onAdClosed(){}

	public void onAdLeftApplication(){}

	public void onAdOpened(){}

	/**
	 * Retries with a new InterstitialAd for any error except an invalid request.
	 */
	public void onAdFailedToLoad(int errorCode){
		if(errorCode==AdRequest.ERROR_CODE_INVALID_REQUEST) return;
		loadInterstitial();
	}

	/**
	 * Posted to the UI thread, so the background play-count thread can call it. Each call builds a
	 * new InterstitialAd whose listener forwards every event to this activity's methods of the
	 * same name.
	 */
	public void loadInterstitial(){
		runOnUiThread(new Runnable(){ @Override public void run() {
			interstitialAds=new InterstitialAd(Main.this);
			interstitialAds.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitialAds.setAdListener(new AdListener() {
				@Override public void onAdLoaded() { Main.this.onAdLoaded(); }
				@Override public void onAdFailedToLoad(int errorCode) { Main.this.onAdFailedToLoad(errorCode); }
				@Override public void onAdOpened() { Main.this.onAdOpened(); }
				@Override public void onAdClosed() { Main.this.onAdClosed(); }
				@Override public void onAdLeftApplication() { Main.this.onAdLeftApplication(); }
			});
			try {
				//Criando a solicitação de anuncio
	            AdRequest adRequest = new AdRequest.Builder()
	                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
	                    .addTestDevice("F45128D1D54CBF06E44291D7C9C8ED68")
	                    .addTestDevice("92325D6A7B23CDF8A89F5C1B79BC6446")
	                    .addTestDevice("F7E773754865557B2649ECAF879E3813")
	                    .addTestDevice("460FDC49399B8F7FF6C8F5C17F4931D3")
	                    .build();
	            //Carregando o anuncio
	            interstitialAds.loadAd(adRequest);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}});
	}

}
