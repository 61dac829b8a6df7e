package com.jalrelix.radio;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * A list with a single loading row, shown while a page waits for its data.
 */
public class LoadingListAdapter extends ArrayAdapter<String> {

	public LoadingListAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1, new String[] { "Carregando..." });
	}

	/**
	 * Each call makes a new adapter, so a page shown again starts from a fresh loading row.
	 */
	public static LoadingListAdapter getInstance(Context context) {
		return new LoadingListAdapter(context);
	}
}
