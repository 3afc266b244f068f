/*
 * Lazily created singleton whose push calls only log. getActivity caches
 * UnityPlayer.currentActivity on first use, and later calls keep returning that first activity.
 */
package com.lanmera.unity;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class XGPushHelp {
	private static XGPushHelp mInstance;

	private Activity activity = null;

	private Activity getActivity() {
		if (this.activity == null) {
			this.activity = UnityPlayer.currentActivity;
		}
		return this.activity;
	}

	public static XGPushHelp getInstance(){
		if(mInstance == null){
			mInstance = new XGPushHelp();
		}
		return mInstance;
	}
	
	public void Init() {
		Log.i("XGameDebug", "XGPushInit");
	}


	public void InitPush(String appID, String publisher, String serverConfig) {
		Log.d("XGameDebug", "a : " + appID + " s : " + publisher + " c : " + serverConfig);
		getActivity();
	}

}
