/*
 * Stores a Main reference and an int delay from its constructor; its run method executes nothing.
 */
package com.jalrelix.radio;

public class WebServiceRunnable implements Runnable {

	private Main main;
	private int delayToInvoke;
	
	public WebServiceRunnable(Main main, int delayToInvoke) {
		super();
		this.main = main;
		this.delayToInvoke = delayToInvoke;
	}

	@Override
	public void run() {
	}
	
	
}
