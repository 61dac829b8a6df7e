/*
 * Tests playback through Main and PlayService with Robolectric's MediaPlayer shadow, while Host
 * binds the service, records each created player and plays the device's part by reporting
 * buffering, errors and a failing first open. The tests follow the status text, the play button
 * image and the notification, the play counter with its interstitial, stop and teardown, the
 * fallback after a first stream error, and stops that land while a stream is still opening.
 * Several tests hold the service's opening thread and the test thread in step through
 * AtomicReference and AtomicBoolean flags.
 */
package com.jalrelix.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrelix.main.R;
import com.jalrelix.radio.database.ParamGeralBO;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private ActivityController<Main> controller;
	private Main main;
	private ServiceController<PlayService> service;
	private NotificationManager nm;

	/**
	 * Each test starts station eleven and binds a new PlayService controller before any play.
	 */
	@Before
	public void start() throws Exception {
		controller = Host.start(Host.launch("eleven"), Host.server());
		main = controller.get();
		service = Host.playService();
		nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@After
	public void close() {
		if (!main.isDestroyed()) controller.pause().stop().destroy();
		// Only a service still running is destroyed, since some tests destroy it themselves.
		if (PlayService.isRunning()) service.destroy();
	}

	private String status() {
		return ((TextView) main.findViewById(R.id.layoutMainTextViewCurrentStatus)).getText().toString();
	}

	private int playImage() {
		return shadowOf(((ImageView) main.findViewById(R.id.layoutMainImagePlay)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Waits until exactly the given number of players exist and the newest has reached STARTED;
	 * the count shows how many opens the service has made.
	 */
	private ShadowMediaPlayer playing(int players) throws Exception {
		assertTrue(Host.waitFor(() -> Host.players.size() == players
				&& shadowOf(Host.players.get(players - 1)).getState() == ShadowMediaPlayer.State.STARTED));
		return shadowOf(Host.players.get(players - 1));
	}

	@Test
	public void playStartsTheServiceThatPlaysTheStreamReportsItsStatusAndPostsTheNotification() throws Exception {
		Host.play(main, service);
		// Right after the tap, before any buffering report, the status reads the initializing
		// text.
		assertEquals(main.getString(R.string.inicializando), status());
		assertTrue(PlayService.isRunning());

		ShadowMediaPlayer player = playing(1);
		assertEquals(DataSource.toDataSource(ParamGeralMemory.getInstance().radioURL), player.getDataSource());
		Notification notification = shadowOf(nm).getNotification(R.string.service_started);
		assertNotNull(notification);
		assertNotNull(notification.contentIntent);

		// A report of 40 shows as the buffering text followed by "40%", and the button turns to
		// the pause image.
		Host.buffering(40);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(main.getString(R.string.buffering) + "40%", status());
		assertEquals(R.drawable.pause32, playImage());
		// At 100 the status switches to the playing text.
		Host.buffering(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(main.getString(R.string.tocando), status());
	}

	@Test
	public void everyThirdPlayIsCountedAndShowsAnInterstitial() throws Exception {
		ParamGeralBO bo = new ParamGeralBO(main);
		// Each play is counted in ParamGeralBO; only the third one must leave a dialog, the
		// interstitial.
		for (int play = 1; play <= 3; play++) {
			Host.play(main, service);
			final int count = play;
			assertTrue(Host.waitFor(() -> bo.getPlayCount() == count));
			// The counting thread hands the interstitial to the main thread right after it counts.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(play == 3, ShadowDialog.getLatestDialog() != null);
		}
		assertTrue(main.interstitialAds.isLoaded());
		assertEquals(3, (int) bo.getPlayCount());
	}

	@Test
	public void stopEndsTheServiceAndItsNotification() throws Exception {
		Host.play(main, service);
		playing(1);

		main.findViewById(R.id.layoutMainImageStop).performClick();
		// Stop must make the service stop itself and also send a stopService for PlayService.
		assertTrue(Host.waitFor(() -> shadowOf(service.get()).isStoppedBySelf()));
		assertEquals(PlayService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		// Destroying the service is what removes its notification, which the next line checks.
		service.destroy();

		assertNull(shadowOf(nm).getNotification(R.string.service_started));
		assertEquals(main.getString(R.string.parado), status());
		assertEquals(R.drawable.play_32_white, playImage());
	}

	@Test
	public void closingMainStopsTheService() throws Exception {
		Host.play(main, service);
		playing(1);

		// Destroying Main alone must send the stopService.
		controller.pause().stop().destroy();

		assertEquals(PlayService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void aFirstStreamErrorFallsBackAndASecondOneIsToldAndEndsTheService() throws Exception {
		Host.play(main, service);
		playing(1);

		// MediaPlayer's MEDIA_ERROR_UNKNOWN with MEDIA_ERROR_IO as the first error must bring up a
		// second player rather than end playback.
		Host.error(1, -1004);
		playing(2);
		// MEDIA_ERROR_SERVER_DIED with MEDIA_ERROR_TIMED_OUT as the second error is shown as a
		// toast, sets the stopped status and makes the service stop itself.
		Host.error(100, -110);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(main.getString(R.string.erro_conexao_servidor) + "\n" + main.getString(R.string.tempo_espera_limite_atingido),
				ShadowToast.getTextOfLatestToast());
		assertEquals(main.getString(R.string.parado), status());
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}

	@Test
	public void aStreamThatFailsToOpenFallsBackOnce() throws Exception {
		AtomicReference<Thread> opening = new AtomicReference<Thread>();
		// failNow is already true, so the first open fails at once.
		Host.failToOpenOnce(opening, new AtomicBoolean(true));
		// The fallback's player is made only once the first path's thread has ended.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			if (Host.players.size() == 1) try { opening.get().join(5000); } catch (InterruptedException e) { }
			Host.players.add(player);
		});
		Host.play(main, service);
		// A second player reaching STARTED proves the fallback ran; settle then waits for the
		// service's threads, and the count shows no third player was made.
		playing(2);
		Host.settle(service.get());

		assertEquals(2, Host.players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Host.players.get(1)).getState());
	}

	@Test
	public void aStopWhileTheStreamOpensPlaysNothingAfterIt() throws Exception {
		AtomicReference<Thread> opening = new AtomicReference<Thread>();
		AtomicBoolean failNow = new AtomicBoolean();
		// failNow starts false, so the first open blocks inside fillInStackTrace until the test
		// releases it.
		Host.failToOpenOnce(opening, failNow);
		Host.play(main, service);
		// Waits until the playback thread is inside the blocked open.
		assertTrue(Host.waitFor(() -> opening.get() != null));

		// Stop lands while the open is still blocked, and only afterwards is the failure released,
		// so any fallback it caused would come after the stop.
		main.findViewById(R.id.layoutMainImageStop).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		failNow.set(true);
		Host.settle(service.get());

		// Only the first player exists, so the failure after the stop started no fallback.
		assertEquals(1, Host.players.size());
		assertEquals(main.getString(R.string.parado), status());
	}

	@Test
	public void aStopWhileTheFallbackOpensTheStreamPlaysNothingAfterIt() throws Exception {
		Host.play(main, service);
		playing(1);
		AtomicReference<Thread> opening = new AtomicReference<Thread>();
		AtomicBoolean failNow = new AtomicBoolean();
		// The first stream already plays; the failing open is armed only for the fallback that the
		// next error starts.
		Host.failToOpenOnce(opening, failNow);
		Host.error(1, -1004);
		assertTrue(Host.waitFor(() -> opening.get() != null));

		main.findViewById(R.id.layoutMainImageStop).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		failNow.set(true);
		Host.settle(service.get());

		// Every player must be out of STARTED: the first one was replaced by the fallback, and the
		// fallback's open failed after the stop.
		for (MediaPlayer player : Host.players) assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
	}

	/** The device's player, which does not start a stream that it has not prepared. */
	@Implements(MediaPlayer.class)
	public static class DevicePlayer extends ShadowMediaPlayer {
		/**
		 * A player that is only INITIALIZED ignores start and stays out of STARTED, so a path that
		 * skips prepare shows up as a player that never plays.
		 */
		@Implementation @Override protected void start() {
			if (getState() != ShadowMediaPlayer.State.INITIALIZED) super.start();
		}
	}

	@Test
	@Config(shadows = DevicePlayer.class)
	public void whenCreateCannotOpenTheStreamTheFallbackPreparesItsOwnPlayer() throws Exception {
		Host.play(main, service);
		playing(1);
		// Fails the next open of the stream at once.
		Host.failToOpenOnce(new AtomicReference<Thread>(), new AtomicBoolean(true));

		Host.error(1, -1004);
		// Three players must exist with the newest started: the player whose open failed does not
		// play, and the fallback plays through a player it prepared itself.
		playing(3);
	}

	/**
	 * The message has no target handler; the tests hand it straight to
	 * updateCurrentStatusTextView.
	 */
	private static Message message(int what, Bundle data) {
		Message msg = Message.obtain(null, what);
		msg.setData(data);
		return msg;
	}

	@Test
	public void statusCodesSetTheStatusAndTheErrorTexts() {
		Bundle percent = new Bundle();
		percent.putString("percent", "0");
		// A buffering report of "0" shows the initializing text rather than a percentage.
		main.updateCurrentStatusTextView(Status.BUFFERING, message(Status.BUFFERING, percent));
		assertEquals(main.getString(R.string.inicializando), status());
		main.updateCurrentStatusTextView(Status.PLAY, message(Status.PLAY, new Bundle()));
		assertEquals(main.getString(R.string.tocando), status());

		main.updateCurrentStatusTextView(Status.STOP, message(Status.STOP, new Bundle()));
		assertEquals(main.getString(R.string.parado), status());
		// A stop without what and extra shows no toast.
		assertNull(ShadowToast.getLatestToast());

		// Pairs of what and extra with the toast they give, such as MEDIA_ERROR_UNKNOWN with
		// MEDIA_ERROR_MALFORMED and MEDIA_ERROR_SERVER_DIED with MEDIA_ERROR_UNSUPPORTED; codes
		// without a text, as 7 with -5, leave two empty parts joined by the newline.
		String[][] texts = {
				{ "1", "-1007", main.getString(R.string.erro_desconhecido_midia) + "\n" + main.getString(R.string.formado_midia_invalido) },
				{ "100", "-1010", main.getString(R.string.erro_conexao_servidor) + "\n" + main.getString(R.string.framework_nao_suporte_midia) },
				{ "1", "-1004", main.getString(R.string.erro_desconhecido_midia) + "\n" + main.getString(R.string.erro_conexao) },
				{ "7", "-5", "\n" } };
		for (String[] text : texts) {
			Bundle error = new Bundle();
			error.putInt("what", Integer.parseInt(text[0]));
			error.putInt("extra", Integer.parseInt(text[1]));
			main.updateCurrentStatusTextView(Status.STOP, message(Status.STOP, error));
			assertEquals(text[2], ShadowToast.getTextOfLatestToast());
		}

		Bundle failure = new Bundle();
		failure.putString("msg", "sem rota");
		// MESSAGE shows "Erro:" followed directly by the msg text, with no space between them.
		main.updateCurrentStatusTextView(Status.MESSAGE, message(Status.MESSAGE, failure));
		assertEquals("Erro:sem rota", ShadowToast.getTextOfLatestToast());
	}
}
