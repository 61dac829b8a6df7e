/*
 * Drives the app through one scripted session under Robolectric and prints what the screen shows
 * after each step. run reads the station and server system properties, launches through Host and
 * waits until Main is on-line with its banner shown. It then taps play, feeds buffering progress,
 * taps stop and opens the news and schedule pages, calling show after each step. The main field is
 * set once in run, before any helper runs, and text, rows and show all read from it.
 */
package com.jalrelix.radio;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrelix.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs a station's app in its host, Robolectric, as a user would, and prints what the
 * screen shows. Left out of the test run; see the README:
 *   mvn -B -q test -Dtest=StationRun -Dstation=two -Dserver=http://127.0.0.1:8080
 */
@RunWith(RobolectricTestRunner.class)
public class StationRun {
	private Main main;

	@Test
	public void run() throws Exception {
		// With no -Dstation the session runs the station "one".
		String station = System.getProperty("station", "one");
		String server = System.getProperty("server", "");
		Intent intent = Host.launch(station);
		// Integer.toHexString prints no leading zeros, so an intent with no flags prints "(flags
		// 0x0)".
		System.out.println("Launcher " + station + " started " + intent.getComponent().getClassName()
				+ " (flags 0x" + Integer.toHexString(intent.getFlags()) + ")");
		// The same controller is passed to Host.play, checked for stopSelf and destroyed after
		// stop, so the notification check sees the service that was actually played.
		ServiceController<PlayService> service = Host.playService();
		ActivityController<Main> controller = Host.start(intent, server.isEmpty() ? Host.server() : server);
		main = controller.get();
		// Both conditions must hold: the status line reads exactly "On-line" and the ad view is
		// shown.
		Host.waitFor(() -> text(R.id.layoutMainTextViewStatus).equals("On-line") && main.findViewById(R.id.adView).isShown());
		show("Main opened; the ad and the now-playing line arrived");

		Host.play(main, service);
		show("Play tapped");
		// Buffering can only be fed once Host.players holds a player, which happens after play is
		// tapped.
		Host.waitFor(() -> !Host.players.isEmpty());
		Host.buffering(40);
		// The condition is always true, so the call is made for whatever Host.waitFor does around
		// its check, not for the wait.
		Host.waitFor(() -> true);
		show("The stream buffers 40%");
		Host.buffering(100);
		Host.waitFor(() -> true);
		NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		// R.string.service_started is used as the notification id; a non-null result means a
		// notification with that id is currently posted.
		show("The stream plays; notification posted: " + (shadowOf(nm).getNotification(R.string.service_started) != null));

		main.findViewById(R.id.layoutMainImageStop).performClick();
		Host.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
		service.destroy();
		show("Stop tapped; notification posted: " + (shadowOf(nm).getNotification(R.string.service_started) != null));

		main.findViewById(R.id.buttonTextThreeStateLeftMainLayout).performClick();
		// An empty list yields "" and also ends the wait, as does any first row that is not the
		// loading text.
		Host.waitFor(() -> !rows(R.id.mainNewsListview).startsWith("Carregando"));
		show("Notícias tapped");
		main.findViewById(R.id.buttonTextThreeStateRightMainLayout).performClick();
		Host.waitFor(() -> !rows(R.id.mainScheduleListview).startsWith("Carregando"));
		show("Programação tapped");
		// The activity is torn down in lifecycle order: pause, then stop, then destroy.
		controller.pause().stop().destroy();
	}

	/**
	 * Throws ClassCastException if the id is not a TextView.
	 */
	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/**
	 * Each row view is built anew, since getView is given a null convertView. Rows after the first
	 * are indented with "    | " so they line up under the "page:" line, and an empty adapter
	 * gives "".
	 */
	private String rows(int id) {
		ListView list = (ListView) main.findViewById(id);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.append(i == 0 ? "" : "\n    | ").append(texts(list.getAdapter().getView(i, null, list)));
		}
		return rows.toString();
	}

	/**
	 * Recurses through the view tree. A TextView gives its text, a ViewGroup joins its children
	 * with " / ", and any other view gives "". For example, a row holding two TextViews "A" and
	 * "B" gives "A / B".
	 */
	private static String texts(View view) {
		if (view instanceof TextView) return ((TextView) view).getText().toString();
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(i == 0 ? "" : " / ").append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	private void show(String step) {
		// These suffixes are joined to "buttonTextThreeState" and looked up by name, so they must
		// match the layout's ids.
		String[] tabs = { "LeftDescrText", "CenterDescrText", "RightDescrText" };
		StringBuilder tabBar = new StringBuilder();
		for (String tab : tabs) {
			TextView tv = (TextView) main.findViewById(main.getResources().getIdentifier("buttonTextThreeState" + tab, "id", main.getPackageName()));
			// A tab counts as selected only when its text color equals the branco color. A
			// selected tab prints as " [Notícias]" and an unselected one as "  Notícias ", both
			// the same width, so the tab bar keeps its columns.
			boolean selected = tv.getCurrentTextColor() == main.getResources().getColor(R.color.branco);
			tabBar.append(selected ? " [" + tv.getText() + "]" : "  " + tv.getText() + " ");
		}
		int logo = shadowOf(((ImageView) main.findViewById(R.id.playerview_main_image)).getDrawable()).getCreatedFromResId();
		int page = main.viewFlipper.getDisplayedChild();
		System.out.println("\n== " + step);
		System.out.println("  tabs:" + tabBar + "   logo: " + main.getResources().getResourceEntryName(logo));
		System.out.println("  " + text(R.id.layoutMainTextViewStatus) + " | " + text(R.id.layoutMainTextViewMusicaAtual)
				+ " | " + text(R.id.layoutMainTextViewCurrentStatus));
		// Flipper child 0 is the news list, 1 is the player page, and any other index is treated
		// as the schedule.
		System.out.println("  page: " + (page == 0 ? "Notícias: " + rows(R.id.mainNewsListview)
				: page == 1 ? "Player (Site, Facebook, Instagram, Twitter, YouTube)" : "Programação: " + rows(R.id.mainScheduleListview)));
		// getTextOfLatestToast is null until a toast has been shown, and the toast part is left
		// off in that case.
		System.out.println("  banner: " + (main.findViewById(R.id.adView).isShown() ? "Publicidade" : "hidden")
				+ (ShadowToast.getTextOfLatestToast() != null ? "   toast: " + ShadowToast.getTextOfLatestToast() : ""));
	}
}
