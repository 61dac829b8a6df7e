/*
 * Static network helpers. isOnline checks the active connection, and getSourceFromURI fetches a
 * URL's body as text through convertStreamToString.
 */
package com.jalrelix.radio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class InternetUtil {

	public static boolean isOnline(Context ctx){
		
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		
		// A null NetworkInfo means there is no active network; a connection still being set up
		// already counts as online.
		if (ni == null || !ni.isConnectedOrConnecting()) {//sem conexao

			return false;
       		   
        }
		
		return true;
		
	}

	/**
	 * readLine drops line terminators, so lines are joined with nothing between them: lines a and
	 * b come back as ab. On a read error the text read so far is returned, and the stream is
	 * closed in every case.
	 */
	public static String convertStreamToString(InputStream is) {

		// Usa um BufferedReader porque ele tem a possibilidade de ler uma linha inteira de cada vez.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		// A StringBuilder para armazenar o conteudo lido.
		StringBuilder sb = new StringBuilder();

		String line = null;
		
		try {
		
			while ((line = reader.readLine()) != null) {
				
				sb.append(line);
				
			}
		
		} catch (IOException e) {
		
			Log.e(e.getMessage(), "Google parser, stream2string");
		
		} finally {
		
			try {
			
				is.close();
			
			} catch (IOException e) {
			
				Log.e(e.getMessage(), "Google parser, stream2string");
			
			}
		
		}

		return sb.toString();

	}

	/**
	 * Blocks on the calling thread. Any failure, such as a malformed address or a network error,
	 * yields an empty string, which callers cannot tell apart from an empty body.
	 */
	public static String getSourceFromURI(String sUri) {

		URL url = null;
		String source = "";
	
		try {

			url = new URL(sUri);
			URLConnection connection = url.openConnection();
			source = convertStreamToString(connection.getInputStream());
	
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		return source;

	}
	
}
