package com.jalrelix.radio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.jalrelix.main.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import radiostub.StubServer;

/**
 * The host's part under Robolectric, for the start and the tests: starts a station's launcher,
 * follows its intent into Main, binds PlayService as the system would, plays the device's part for
 * MediaPlayer, and serves the stream and the news from the stand-in server on this machine.
 */
public final class Host {
	private static String server;
	public static final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	/** The stand-in server of stubs/, started once on a free loopback port. */
	public static String server() throws Exception {
		// Port 0 lets the system pick a free port. The server then lasts for the whole run, and
		// its stream is titled "Artista - Faixa".
		if (server == null) server = "http://127.0.0.1:" + StubServer.start(0, "Artista - Faixa").getAddress().getPort();
		return server;
	}

	/** Runs a station's launcher ("one" for station 1) and returns the intent it started. */
	@SuppressWarnings("unchecked")
	public static Intent launch(String station) throws Exception {
		// For example, "eleven" gives com.jalrelix.main.eleven.MainActivity and "one" gives
		// com.jalrelix.main.MainActivity.
		String name = "com.jalrelix.main." + (station.equals("one") ? "" : station + ".") + "MainActivity";
		Activity launcher = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).create().get();
		// The launcher's started intent is returned, not followed, so the caller decides how Main
		// starts.
		return shadowOf(launcher).getNextStartedActivity();
	}

	/** Points the stream and the news at the server and starts Main with the launcher's intent. */
	public static ActivityController<Main> start(Intent intent, String server) {
		prepare(server);
		return Robolectric.buildActivity(Main.class, intent).setup();
	}

	/** Points the stream and the news at the server and readies the device's player for the stream. */
	public static void prepare(String server) {
		ParamGeralMemory.getInstance().radioURL = server + "/stream";
		ParamGeralMemory.getInstance().newsURL = server + "/news/";
		// The player is given this source's media info: a duration of 3600000 ms and no
		// preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server + "/stream"), new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// The list is static and tests pick the newest player by its size, so each test starts it
		// empty.
		players.clear();
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			@Override public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) { players.add(player); }
		});
	}

	/** Hands PlayService's binder to whoever binds it, as the system does. */
	public static ServiceController<PlayService> playService() {
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<PlayService> service = Robolectric.buildService(PlayService.class);
		// This is registered before Main binds, so Main's bindService receives this binder.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class),
				service.get().onBind(new Intent(app, PlayService.class)));
		return service;
	}

	/** Taps play; the system creates the service that Main starts. */
	public static void play(Main main, ServiceController<PlayService> service) {
		main.findViewById(R.id.layoutMainImagePlay).performClick();
		// The service is created only when Main started it and none is running yet. startCommand
		// gets no flags and start id 1.
		if (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null && !PlayService.isRunning()) {
			service.create().startCommand(0, 1);
		}
	}

	/** The device's buffering report for the newest player. */
	public static void buffering(int percent) {
		MediaPlayer player = players.get(players.size() - 1);
		// The listener is read from the player's field and called directly with the given percent.
		MediaPlayer.OnBufferingUpdateListener listener = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
		listener.onBufferingUpdate(player, percent);
	}

	/** The device's error report for the newest player. */
	public static void error(int what, int extra) {
		shadowOf(players.get(players.size() - 1)).invokeErrorListener(what, extra);
	}

	/**
	 * The device's first open of the stream fails: it names its thread in opening, waits until
	 * failNow holds, then throws, as a stream that can't be reached does.
	 */
	public static void failToOpenOnce(final AtomicReference<Thread> opening, final AtomicBoolean failNow) {
		final DataSource stream = DataSource.toDataSource(ParamGeralMemory.getInstance().radioURL);
		// The final false stops the constructor from calling the override. It then runs only when
		// the player fills in the trace on the opening thread.
		ShadowMediaPlayer.addException(stream, new RuntimeException("sem rota", null, false, false) {
			@Override public synchronized Throwable fillInStackTrace() {
				opening.set(Thread.currentThread());
				while (!failNow.get()) Thread.yield();
				// Removing the exception means only the first open fails, and later opens of the
				// same source succeed.
				ShadowMediaPlayer.addException(stream, (RuntimeException) null);
				return this;
			}
		});
	}

	/** Waits until PlayService's playback threads have ended, then runs the main thread's work. */
	public static void settle(PlayService service) throws Exception {
		// The field is read again on each pass, since a fallback may start a new thread after the
		// first ends. Each join is capped at 10 s.
		for (Thread thread; (thread = ReflectionHelpers.getField(service, "thread")) != null && thread.isAlive(); ) thread.join(10000);
		// This leaves 200 ms for work those threads handed off before the main queue is run.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main thread's work until done holds, for at most 10 s. */
	public static boolean waitFor(Callable<Boolean> done) throws Exception {
		// The loop polls every 20 ms. Each idle runs whatever worker threads posted since the last
		// pass.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) return true;
		}
		return false;
	}
}
