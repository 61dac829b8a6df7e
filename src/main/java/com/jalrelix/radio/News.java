package com.jalrelix.radio;

import java.util.Date;

/**
 * One news item of the news server, as NewsApi reads it with JsonHelper.
 */
public class News {

	/**
	 * There are no setters or constructor arguments, so these fields are filled only when the
	 * server's JSON is read.
	 */
	private String title;
	private String newsPreview;
	private Date inserted;
	private String newsLink;

	public String getTitle() {
		return title;
	}

	public String getNewsPreview() {
		return newsPreview;
	}

	public Date getInserted() {
		return inserted;
	}

	public String getNewsLink() {
		return newsLink;
	}
}
