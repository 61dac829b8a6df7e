package com.jalrelix.radio;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the now-playing title of an ICY (SHOUTcast/Icecast) stream: asks for metadata with the
 * Icy-MetaData header, skips icy-metaint audio bytes and reads the first metadata block, whose
 * StreamTitle='Artist - Title' is split into artist and title. The stream is read once per
 * instance.
 */
public class IcyStreamMeta {

	/**
	 * The lazy group ends at the first "';", so a title that contains that pair is cut there. A
	 * lone apostrophe, as in "Artist's", is kept.
	 */
	private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';");

	private URL streamUrl;
	private String streamTitle;

	public IcyStreamMeta(URL streamUrl) {
		this.streamUrl = streamUrl;
	}

	/** The part before " - ", or "" when the title has none. */
	public String getArtist() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		return dash < 0 ? "" : title.substring(0, dash).trim();
	}

	/** The part after " - ", or the whole title when it has none. */
	public String getTitle() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		// The split is at the first " - " only, and +3 skips the separator. For example, "A - B -
		// C" gives the title "B - C".
		return dash < 0 ? title.trim() : title.substring(dash + 3).trim();
	}

	private String getStreamTitle() throws IOException {
		// An empty title is cached like any other. An IOException leaves the field null, so the
		// next call reads the stream again.
		if (streamTitle == null) streamTitle = readStreamTitle();
		return streamTitle;
	}

	private String readStreamTitle() throws IOException {
		URLConnection connection = streamUrl.openConnection();
		connection.setRequestProperty("Icy-MetaData", "1");
		connection.connect();
		String metaInt = connection.getHeaderField("icy-metaint");
		DataInputStream stream = new DataInputStream(connection.getInputStream());
		try {
			// Without icy-metaint the stream carries no metadata.
			if (metaInt == null) return "";
			// icy-metaint counts the audio bytes before the first metadata block. These bytes are
			// read and dropped. A value that is not a number throws NumberFormatException.
			stream.readFully(new byte[Integer.parseInt(metaInt.trim())]);
			// The length byte counts 16-byte units. For example, 2 means 32 bytes, and 0 gives an
			// empty block and so the title "".
			byte[] metadata = new byte[stream.readUnsignedByte() * 16];
			stream.readFully(metadata);
			Matcher matcher = STREAM_TITLE.matcher(new String(metadata, "UTF-8"));
			return matcher.find() ? matcher.group(1) : "";
		} finally {
			stream.close();
		}
	}
}
