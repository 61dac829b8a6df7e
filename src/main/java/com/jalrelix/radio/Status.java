/*
 * Seven distinct int constants, 0 through 6, letting callers compare status codes as plain
 * integers.
 */
package com.jalrelix.radio;

public class Status {

	public final static int PLAY = 0;
	public final static int STOP = 1;
	public final static int BUFFERING = 2;
	public final static int ERROR = 3;
	public final static int INTERNETDISABLE = 4;
	public final static int DESTROY_SERVICE = 5;
	public final static int MESSAGE = 6;
}
