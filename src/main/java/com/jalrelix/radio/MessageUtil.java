package com.jalrelix.radio;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil {

	public static void message(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
}
