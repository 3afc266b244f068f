/*
 * Declares the activity lifecycle calls that _65SDK forwards to the channel SDK. Every method
 * takes the Activity as its last argument, after whatever arguments the matching framework
 * callback carries (bundle, intent, request and result codes, configuration).
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity lifecycle events that _65SDK hands on to the channel SDK.
 */
public interface IActivityCallback {

	void onCreate(Bundle savedInstanceState, Activity activity);

	void onStart(Activity activity);

	void onPause(Activity activity);

	void onResume(Activity activity);

	void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity);

	void onNewIntent(Intent intent, Activity activity);

	void onStop(Activity activity);

	void onRestart(Activity activity);

	void onDestroy(Activity activity);

	void onBackPressed(Activity activity);

	void onConfigurationChanged(Configuration newConfig, Activity activity);
}
