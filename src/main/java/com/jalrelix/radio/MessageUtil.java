package com.jalrelix.radio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a message as a toast. It is posted to the main thread, since callers such as Main.dismiss
 * may run on a worker thread.
 */
public class MessageUtil {

	public static void message(final Context context, final String msg) {
		// The post runs on the main thread's queue, so the toast appears after this method
		// returns.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}
		});
	}
}
