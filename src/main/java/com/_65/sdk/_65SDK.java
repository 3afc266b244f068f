/*
 * Lazily creates one instance, which holds the game's activity, the loaded channel settings, the
 * game's I65SDKListener and the channel's IActivityCallback. init must run first: it stores the
 * activity, loads developer_config.properties from assets, and only then has _65User build the
 * user plugin from getContext(). Result methods pass straight to the listener and lifecycle
 * methods to the callback, so both must be set before any result or event arrives, or the call
 * throws on null. onLoginResult also remembers the s_uid of a code-4 login.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com._65.sdk.plugin._65User;

import java.io.InputStream;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel layer's entry point: keeps the game's activity and settings, hands every result to
 * the game's listener and every lifecycle event to the channel SDK's callback.
 */
public class _65SDK {

	private static final String CONFIG_FILE = "developer_config.properties";
	private static _65SDK instance;

	private Activity context;
	private SDKParams sdkParams;
	private I65SDKListener listener;
	private IActivityCallback activityCallback;
	private String uid;
	/**
	 * Bound to the main looper when the singleton is built, so runOnMainThread posts there
	 * whichever thread calls it.
	 */
	private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

	private _65SDK() {
	}

	public static _65SDK getInstance() {
		if (instance == null) {
			instance = new _65SDK();
		}
		return instance;
	}

	/**
	 * Reads the settings, then has _65User create the channel's user plugin, which inits the
	 * channel SDK.
	 */
	public void init(Activity activity) {
		context = activity;
		Properties configs = new Properties();
		// A missing or unreadable file is only logged. sdkParams is then built from whatever was
		// loaded, possibly nothing, so lookups return null.
		try {
			InputStream in = activity.getAssets().open(CONFIG_FILE);
			configs.load(in);
			in.close();
		} catch (Exception e) {
			Log.e("_65SDK", "load " + CONFIG_FILE + " failed: " + e);
		}
		sdkParams = new SDKParams(configs);
		// Must follow the two assignments above, because _65User.init builds the plugin from
		// getContext().
		_65User.getInstance().init();
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	/**
	 * The 65 uid of the last successful login.
	 */
	public String getUid() {
		return uid;
	}

	public void setSDKListener(I65SDKListener listener) {
		this.listener = listener;
	}

	public void setActivityCallback(IActivityCallback callback) {
		this.activityCallback = callback;
	}

	public void runOnMainThread(Runnable runnable) {
		mainThreadHandler.post(runnable);
	}

	public void onInitResult(int code, String msg) {
		listener.onInitResult(code, msg);
	}

	public void onLoginResult(int code, String data) {
		// Only code 4, which AsynTaskDelegateBase sends for a backend reply, carries the JSON with
		// s_uid. Every other code reaches the listener untouched.
		if (code == 4) {
			try {
				uid = new JSONObject(data).getString("s_uid");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		listener.onLoginResult(code, data);
	}

	public void onLogoutResult(int code, String msg) {
		listener.onLogoutResult(code, msg);
	}

	public void onSwitchAccount(int code, String msg) {
		listener.onSwitchAccount(code, msg);
	}

	public void onPayResult(int code, String msg) {
		listener.onPayResult(code, msg);
	}

	public void onExit(int code, String msg) {
		listener.onExit(code, msg);
	}

	public void onStart() {
		activityCallback.onStart(context);
	}

	public void onStop() {
		activityCallback.onStop(context);
	}

	/**
	 * Resume, new-intent and configuration calls pass the caller's activity, while start, stop,
	 * pause, restart, activity-result and destroy calls pass the stored one.
	 */
	public void onResume(Activity activity) {
		activityCallback.onResume(activity);
	}

	public void onPause() {
		activityCallback.onPause(context);
	}

	public void onRestart() {
		activityCallback.onRestart(context);
	}

	public void onNewIntent(Intent intent, Activity activity) {
		activityCallback.onNewIntent(intent, activity);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data, context);
	}

	public void onDestroy() {
		activityCallback.onDestroy(context);
	}

	public void onConfigurationChanged(Configuration newConfig, Activity activity) {
		activityCallback.onConfigurationChanged(newConfig, activity);
	}
}
