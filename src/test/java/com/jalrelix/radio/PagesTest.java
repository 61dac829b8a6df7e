/*
 * Exercises Main's three pages against the local server: the now-playing line, the news list of
 * each station, the no-data fallbacks and the schedule list. A list first shows the single loading
 * row and is later swapped for its data or for the no-data row, so most checks poll with
 * Host.waitFor, which runs the main looper between tries.
 */
package com.jalrelix.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrelix.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	private static final String NO_DATA = "Nenhum dado disponivel.";
	private ActivityController<Main> controller;
	private Main main;

	private void start(String station) throws Exception {
		controller = Host.start(Host.launch(station), Host.server());
		main = controller.get();
	}

	@After
	public void close() {
		// Tears down whichever controller was built last, including the second one of the schedule
		// test.
		if (controller != null) controller.pause().stop().destroy();
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private ListView list(int id) {
		return (ListView) main.findViewById(id);
	}

	/**
	 * Reads row 0 straight from the adapter, so no view has to be laid out; the loading and
	 * no-data rows are plain strings.
	 */
	private static String firstRow(ListView list) {
		return String.valueOf(list.getAdapter().getItem(0));
	}

	private void tab(int id) {
		main.findViewById(id).performClick();
	}

	@Test
	public void theNowPlayingLineShowsTitleThenArtist() throws Exception {
		start("two");
		TextView status = (TextView) main.findViewById(R.id.layoutMainTextViewStatus);

		// The status reaches "On-line" only once the metadata has been read; the music line then
		// holds title before artist, so the server's "Artista - Faixa" shows as "Faixa - Artista".
		assertTrue(Host.waitFor(() -> status.getText().toString().equals("On-line")));
		assertEquals("Faixa - Artista", ((TextView) main.findViewById(R.id.layoutMainTextViewMusicaAtual)).getText().toString());
	}

	@Test
	public void newsOfTheCityListAfterALoadingRowAndVerMaisOpensItsOwnRowsLink() throws Exception {
		start("eleven");
		ListView news = list(R.id.mainNewsListview);

		tab(R.id.buttonTextThreeStateLeftMainLayout);
		// Right after the tap, before any answer, the loading row is shown.
		assertEquals("Carregando...", firstRow(news));
		assertTrue(Host.waitFor(() -> news.getAdapter() instanceof NewsListAdapter));

		ListAdapter adapter = news.getAdapter();
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(0, null, news);
		assertEquals("Feira do livro abre nesta sexta", text(row, R.id.newsTitleListadapter));
		assertEquals("A feira reúne 80 expositores na praça central até domingo.", text(row, R.id.newsPreviewListadapter));
		// The date cell uses dd/MM/yyyy in the default time zone, so the expected text is built
		// from the item's own date rather than written out.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(((News) adapter.getItem(0)).getInserted()), text(row, R.id.newsDateListadapter));
		assertEquals("Ver mais", text(row, R.id.newsLinkListadapter));

		// Passing the row back as convertView must return the same view, refilled with item 1.
		assertSame(row, adapter.getView(1, row, news));
		assertEquals("Obras na ponte mudam o trânsito", text(row, R.id.newsTitleListadapter));
		// Ver mais opens the link of the item the row now shows, the second one, not the first it
		// was made for.
		row.findViewById(R.id.newsLinkListadapter).performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://noticias.example/12/obras-na-ponte", opened.getDataString());
	}

	@Test
	public void stationsWithoutNewsShowNoDataAfterFiveSeconds() throws Exception {
		start("two");
		ListView news = list(R.id.mainNewsListview);

		tab(R.id.buttonTextThreeStateLeftMainLayout);
		// After about four seconds the loading row must still be there; waitFor with a constant
		// true only runs the pending main-thread work once.
		Thread.sleep(4000);
		assertTrue(Host.waitFor(() -> true));
		assertEquals("Carregando...", firstRow(news));
		// The no-data row must then appear within waitFor's ten seconds.
		assertTrue(Host.waitFor(() -> firstRow(news).equals(NO_DATA)));
	}

	@Test
	public void anEmptyAnswerAndAFailedFetchShowNoData() throws Exception {
		start("twelve");
		ListView news = list(R.id.mainNewsListview);

		tab(R.id.buttonTextThreeStateLeftMainLayout);
		assertTrue(Host.waitFor(() -> firstRow(news).equals(NO_DATA)));

		// Pointing the news at a path the server does not serve makes the next fetch fail; leaving
		// the tab and coming back starts that new load.
		ParamGeralMemory.getInstance().newsURL = Host.server() + "/missing/";
		tab(R.id.buttonTextThreeStateCenterMainLayout);
		tab(R.id.buttonTextThreeStateLeftMainLayout);
		assertEquals("Carregando...", firstRow(news));
		assertTrue(Host.waitFor(() -> firstRow(news).equals(NO_DATA)));
	}

	@Test
	public void theScheduleListsTheStationsProgramsOrNoData() throws Exception {
		start("eleven");
		ListView schedule = list(R.id.mainScheduleListview);
		tab(R.id.buttonTextThreeStateRightMainLayout);
		// Station eleven's eighteen programmes are in place right after the tap, without waiting.
		assertEquals(18, schedule.getAdapter().getCount());
		assertEquals("Em paz me deito", firstRow(schedule));
		// Destroyed here so that the next start builds a new Main for station one.
		controller.pause().stop().destroy();

		start("one");
		ListView none = list(R.id.mainScheduleListview);
		tab(R.id.buttonTextThreeStateRightMainLayout);
		assertEquals("Carregando...", firstRow(none));
		assertTrue(Host.waitFor(() -> firstRow(none).equals(NO_DATA)));
	}
}
