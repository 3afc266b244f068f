// Stand-in for the Unity engine's UnityPlayer (not the engine): the members this project calls.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	/** Tag of the log line written for each message sent to Unity. */
	public static final String TAG = "Unity";

	public static Activity currentActivity;

	/**
	 * Unity would call method on the scene's gameObject; here each message becomes one log line.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, gameObject + "." + method + " " + message);
	}
}
