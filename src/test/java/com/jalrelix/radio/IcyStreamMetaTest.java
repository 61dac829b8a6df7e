/*
 * Checks IcyStreamMeta against a local server started on a free port for each call. A title with
 * several dashes splits at the first one, a title without one gives an empty artist, and a path
 * that sends no metadata gives empty texts.
 */
package com.jalrelix.radio;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.URL;

import radiostub.StubServer;

public class IcyStreamMetaTest {

	private static IcyStreamMeta meta(String streamTitle, String path) throws Exception {
		HttpServer server = StubServer.start(0, streamTitle);
		try {
			IcyStreamMeta meta = new IcyStreamMeta(new URL("http://127.0.0.1:" + server.getAddress().getPort() + path));
			// The title is read while the server is still up; the later getters reuse the cached
			// value and never reconnect.
			meta.getTitle();
			return meta;
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void theStreamTitleIsSplitIntoArtistAndTitle() throws Exception {
		IcyStreamMeta meta = meta("Artista - Faixa - Ao vivo", "/stream");
		assertEquals("Artista", meta.getArtist());
		assertEquals("Faixa - Ao vivo", meta.getTitle());

		IcyStreamMeta titleOnly = meta("Vinheta", "/stream");
		assertEquals("", titleOnly.getArtist());
		assertEquals("Vinheta", titleOnly.getTitle());
	}

	@Test
	public void aStreamWithoutMetadataGivesEmptyTexts() throws Exception {
		IcyStreamMeta meta = meta("Artista - Faixa", "/news/0/0");
		assertEquals("", meta.getArtist());
		assertEquals("", meta.getTitle());
	}
}
