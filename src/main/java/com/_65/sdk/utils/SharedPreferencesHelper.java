/*
 * Keeps two device ids in the private preferences file "_65sdk", opened through the given context
 * on each call. The stored IMEI is read and written exactly as given, and reads as "" when never
 * set. The install id is created on its first read and saved, so later reads return the same value
 * until the app's data is cleared.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device ids the SDK keeps between runs.
 */
public class SharedPreferencesHelper {

	private static final String PREFS = "_65sdk";
	private static final String KEY_IMEI = "equiment_idfa_or_imei";
	private static final String KEY_IDFV = "active_idfv";
	private static SharedPreferencesHelper instance;

	public static SharedPreferencesHelper getInstance() {
		if (instance == null) {
			instance = new SharedPreferencesHelper();
		}
		return instance;
	}

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public String getEquimentIdfaORimei(Context context) {
		return prefs(context).getString(KEY_IMEI, "");
	}

	public void setEquimentIdfaORimei(Context context, String imei) {
		prefs(context).edit().putString(KEY_IMEI, imei).apply();
	}

	/**
	 * This install's id: a random UUID made on first use, then kept.
	 */
	public String getActiveIdfv(Context context) {
		String idfv = prefs(context).getString(KEY_IDFV, "");
		if (idfv.length() == 0) {
			idfv = UUID.randomUUID().toString();
			// apply writes to disk asynchronously, but the in-memory preferences already hold the
			// new id, so an immediate second call returns it.
			prefs(context).edit().putString(KEY_IDFV, idfv).apply();
		}
		return idfv;
	}
}
