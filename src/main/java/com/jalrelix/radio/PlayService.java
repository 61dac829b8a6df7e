/*
 * Plays an internet radio stream in a bound service that clients control by Message: PLAY records
 * the sender's replyTo Messenger and starts the stream, and STOP releases the player, answers STOP
 * and stops the service. Playback is opened on a worker thread; if opening, starting or the stream
 * fails, initStartPlayRadioType2 releases the player and retries by a second method, whose stream
 * errors end the service. Status goes back to that one client as PLAY, STOP, BUFFERING or MESSAGE
 * messages, and a notification is posted on each start and cancelled in onDestroy.
 */
package com.jalrelix.radio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.jalrelix.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlayService extends Service{
	/**
	 * Static so isRunning() can report it without a bound instance; set in onCreate and cleared in
	 * onDestroy.
	 */
	private static boolean isRunning = false;
	ArrayList<Messenger> mClients = new ArrayList<Messenger>();
	int mValue = 0;
	final Messenger mMessenger = new Messenger(new IncomingHandler()); // Target we publish for clients to send messages to IncomingHandler.
	private MediaPlayer player;
	private NotificationManager nm;
	private Thread thread;
	/**
	 * The replyTo of the latest PLAY message; every status message goes only to it, so a later
	 * PLAY redirects them.
	 */
	private Messenger mClient;
	private Intent binderIntent;

	class IncomingHandler extends Handler { // Handler of incoming messages from clients.
		@Override
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			case Status.PLAY:	
				
				Log.i("MyService", "Service PLAY.");
				mClient = msg.replyTo;
				initStartPlayRadio();
			break;
			case Status.STOP:
				Log.i("MyService", "Service STOP.");
				// STOP releases the player before answering; destroyService then repeats
				// stopService, which finds player null and only interrupts the thread again before
				// stopSelf.
				stopService();
				sendMessageToUI(Status.STOP);
				destroyService();
			break;
			case Status.DESTROY_SERVICE:
				break;
			default:
				super.handleMessage(msg);
			}
		}
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Kept so showNotification can make the notification reopen the intent the client bound
		// with.
		binderIntent = intent;
		return mMessenger.getBinder();
	}

	private void destroyService(){
		
		Log.i("SERVICE", "DESTROY");
		stopService();
		stopSelf();
		
	}
	public void stopService(){
		Log.i("RADIO","Finalizando stream");
		// The playback thread is told that it is stopped, so that it starts no fallback after this.
		if(thread!=null) thread.interrupt();
		// Each player call has its own try so that one throwing does not skip the later steps, and
		// clearing player afterwards makes repeated calls leave it alone.
		try{
			if(player!=null)
			player.pause();
		}catch(Exception e){
			
		}
		
		try{
			if(player!=null)
			player.stop();
		}catch(Exception e){
			
		}
		
		try{
			if(player!=null)
			player.reset();
		}catch(Exception e){
			
		}
		
		try{
			if(player!=null)
			player.release();
		}catch(Exception e){
			
		}
		player = null;

	}
	public void initStartPlayRadio(){
		
		// The player is created before the thread starts, so the field is already set when a later
		// STOP reaches stopService.
		player = new MediaPlayer();
		
		thread = new Thread(new Runnable() {
			public void run() {
				// The worker thread needs a Looper for the Toast.makeText calls in its catch
				// blocks.
				Looper.prepare();	
				player.reset();
				try{
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("User-Agent", "iTunes");
					player.setDataSource(getApplicationContext(),Uri.parse(ParamGeralMemory.getInstance().radioURL), headers );
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

						@Override
						public void onBufferingUpdate(MediaPlayer mp, int percent) {
							 // Percent strictly between 0 and 100 is forwarded as BUFFERING
							 // progress, while 0 and 100 are reported as PLAY: 37 arrives as
							 // BUFFERING with "37", and 100 as PLAY.
							 if(percent>0 && percent<100){
								 sendMessageToUIBufferingPercent(percent);
								 
							 }else{
								 sendMessageToUI(Status.PLAY);
							 }
							
							Log.i("Buffering",""+percent);
							
						}
						 
					 });
					player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
						
						@Override
						public boolean onError(MediaPlayer mp, int what, int extra) {
							Log.i("ERROR","RADIO STREAM ERROR");
							// A stream error switches to the fallback path; returning false also
							// lets MediaPlayer call a completion listener, which this path does
							// not set.
							initStartPlayRadioType2();
							return false;
						}
					});
					// prepare blocks until the stream is ready, which is why it runs off the main
					// thread; on failure the fallback runs and return skips start.
					player.prepare();
				}catch(Exception e)
				{
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
					initStartPlayRadioType2();
					return;
				}	
				
				try{
					player.start();
				}catch(Exception e){
					
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
					initStartPlayRadioType2();
				}
				
			}
		});
		thread.start();
		// The notification is posted as soon as the thread starts, before the stream is known to
		// play.
		showNotification();
	}
	
	
	/**
	 * Alternative start path, tried when the first path fails. It first tries MediaPlayer.create,
	 * then falls back to setDataSource with the same headers and prepare.
	 */
	public void initStartPlayRadioType2(){
		
		// A playback thread that a stop has interrupted starts no fallback.
		if(Thread.currentThread().isInterrupted()) return;
		// stopService releases the failed player and interrupts the thread in thread before that
		// field is replaced; oldThread keeps the reference so it can be interrupted again once the
		// new thread runs.
		stopService();
		Thread oldThread = this.thread;
		Log.i("MediaPlayer","INIT-TYPE2");
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// MediaPlayer.create returns a prepared player or null; on null the player is
				// built again with the User-Agent header and prepared by hand, and a failure there
				// is only reported as MESSAGE.
				player = MediaPlayer.create(getApplicationContext(), Uri.parse(ParamGeralMemory.getInstance().radioURL));
				
				try{
					if(player==null){
						player = new MediaPlayer();
						Map<String, String> headers = new HashMap<String, String>();
						headers.put("User-Agent", "iTunes");
						try{
							player.setDataSource(getApplicationContext(),Uri.parse(ParamGeralMemory.getInstance().radioURL), headers );
							player.prepare();
						}catch(Exception e)
						{
							sendMessageToUI(Status.MESSAGE,e.getMessage());
						}
					}	
					// A stop that came while the stream was being opened leaves it unplayed.
					if(Thread.currentThread().isInterrupted()) return;
					Looper.prepare();	
					try{
						player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					}catch (Exception e)
					{
						e.printStackTrace();
						sendMessageToUI(Status.STOP);
					}
					try{player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

						@Override
						public void onBufferingUpdate(MediaPlayer mp, int percent) {
							 if(percent>0 && percent<100){
								 sendMessageToUIBufferingPercent(percent);
								 
							 }else{
								 sendMessageToUI(Status.PLAY);
							 }
							
							Log.i("Buffering",""+percent);
							
						}
						 
					 });
					}catch (Exception e)
					{
						
					}
					
					
					// Unlike the first path, a stream error here is final: the player is released,
					// the client gets STOP with the error codes, and the service stops itself.
					try{player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
						
						@Override
						public boolean onError(MediaPlayer mp, int what, int extra) {
							Log.i("ERROR","RADIO STREAM ERROR");
							stopService();
							sendMessageToUIError(what, extra);
							destroyService();
							return false;
						}
					});
					}catch (Exception e)
					{
						
					}
					
					player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						
						@Override
						public void onPrepared(MediaPlayer mp) {
							Log.i("MediaPlayer","Playing");
							sendMessageToUI(Status.PLAY);
							player.start();
						}
					});
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							Log.i("MediaPlayer","COMPLETE");
						}
					});
					player.setLooping(true);
					
					
				}
				catch (IllegalArgumentException e) {
					sendMessageToUI(Status.MESSAGE,e.getMessage());
					Log.i("ERRO","Err"+e.getMessage());
						} catch (IllegalStateException e) {
							sendMessageToUI(Status.MESSAGE,e.getMessage());
							Log.i("ERRO","Err"+e.getMessage());
							
						}
				// start is called directly after setup, and PLAY goes out before it is attempted;
				// a failure is reported as MESSAGE.
				try{
					Log.i("MediaPlayer","Playing");
					sendMessageToUI(Status.PLAY);
					player.start();
				}catch(Exception e){
					sendMessageToUI(Status.MESSAGE,e.getMessage());
					Log.i("ERRO","Err"+e.getMessage());
				}
				// This BUFFERING message with "0" goes out last on every run that reaches this
				// point, whether start succeeded or not.
				sendMessageToUIBufferingPercent(0);
				
			}
		});
		thread.start();
		
		// Tell the previous playback thread that it is stopped
		 try {
			if(oldThread!=null)
			 oldThread.interrupt();
			} catch (Exception e) {
				
			}
		showNotification();
	}
	private void sendMessageToUIBufferingPercent(int percent) {
		 try {	 
			 // Buffering progress carries the percentage as a string under the key "percent".
			 Message msg = Message.obtain(null, Status.BUFFERING);
			 Bundle bundle = new Bundle();
			 bundle.putString("percent", String.valueOf(percent));
			 msg.setData(bundle);
			 mClient.send(msg);	
		 }
		 catch (RemoteException e) {
		 }
	}
	private void sendMessageToUIError(int erro, int extra) {
		 try {	 
			 // Errors are sent as a stop and carry the what and extra values from the MediaPlayer
			 // error callback.
			 Message msg = Message.obtain(null, Status.STOP);
			 Bundle bundle = new Bundle();
			 bundle.putInt("what", erro);
			 bundle.putInt("extra", extra);
			 msg.setData(bundle);
			 mClient.send(msg);	
		 }
		 catch (RemoteException e) {
		 }
	}
	/**
	 * Carries the text under the key "msg"; like the other senders it drops the RemoteException
	 * that Messenger.send throws when the client's process has died.
	 */
	private void sendMessageToUI(int what, String msg1) {
		 try {	 
			 Message msg = Message.obtain(null, what);
			 Bundle bundle = new Bundle();
			 bundle.putString("msg", msg1);
			 msg.setData(bundle);
			 mClient.send(msg);	
		 }
		 catch (RemoteException e) {
		 }
	}
	private void sendMessageToUI(int what) {
		 try {	 
			 Message msg = Message.obtain(null, what);
			 mClient.send(msg);	
		 }
		 catch (RemoteException e) {
		 }
	}
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("MyService", "Service Started.");
		isRunning = true;

	}


/**
 * Builds the notification for this service.
 */
	private void showNotification() {
		nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		CharSequence text = getText(R.string.service_started);
		// Set the icon, scrolling text and timestamp
		Notification notification = new Notification(R.drawable.play, text,System.currentTimeMillis());
		PendingIntent contentIntent;
		// The pending intent reopens the binding intent if one exists, otherwise Main.
		if(binderIntent!=null)
		{
			Log.i("Create Notification", "user Bind");
			contentIntent = PendingIntent.getActivity(this, 0, binderIntent, 0);
				
		}
		else
		{
			Log.i("Create Notification", "create Bind");
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, Main.class), 0);
		}
		notification.contentIntent = contentIntent;
		// The string resource id doubles as the notification id, so each start replaces the same
		// notification and onDestroy cancels it by that id.
		nm.notify(R.string.service_started, notification);

	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		// START_STICKY asks the system to recreate the service if it is killed after being
		// started.
		return Service.START_STICKY;
		
	}

	public static boolean isRunning()
	{
		return isRunning;
	}
	@Override
	public void onDestroy() {
		
		
		 try {
			if(thread!=null)
			 thread.interrupt();
			} catch (Exception e) {
				
			}
		 
		stopService();
		super.onDestroy();
		// nm is set only by showNotification, so the try covers a service destroyed before any
		// playback started.
		try{nm.cancel(R.string.service_started);}catch(Exception e){}

		Log.i("MyService", "Service Stopped.");
		isRunning = false;
	}



}
