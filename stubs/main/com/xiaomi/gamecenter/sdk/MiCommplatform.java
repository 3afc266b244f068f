// Stand-in for the Xiaomi game-center SDK's MiCommplatform (a sign-in and billing service, not
// rebuilt). Login answers with the account set by setLoginAnswer, else the cancel code -12; pay
// answers unpaid (-18003) unless a test's own call to setPayAnswer sets another code; exit asks
// with a two-button dialog.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {

	public static final String TAG = "MiCommplatform";
	public static final int EXIT_CONFIRM = 10001;
	public static final int EXIT_CANCEL = 10002;

	private static MiCommplatform instance;
	private int loginCode = -12;
	private MiAccountInfo account;
	private int payCode = -18003;

	public static MiCommplatform getInstance() {
		if (instance == null) {
			instance = new MiCommplatform();
		}
		return instance;
	}

	/** The answer of the next logins: the code and the account signed in with (null for none). */
	public void setLoginAnswer(int code, MiAccountInfo account) {
		this.loginCode = code;
		this.account = account;
	}

	/** The answer of the next payments; only a test sets it. */
	public void setPayAnswer(int code) {
		this.payCode = code;
	}

	public void onMainActivityCreate(Activity activity) {
		Log.i(TAG, "onMainActivityCreate " + activity.getClass().getName());
	}

	public void onMainActivityDestory(Activity activity) {
		Log.i(TAG, "onMainActivityDestory " + activity.getClass().getName());
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		Log.i(TAG, "miLogin answers " + loginCode);
		listener.finishLoginProcess(loginCode, account);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		Log.i(TAG, "miUniPay " + buyInfo + " answers " + payCode);
		listener.finishPayProcess(payCode);
	}

	public void miAppExit(Activity activity, final OnExitListner listener) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setCancelable(false)
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit(EXIT_CONFIRM);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit(EXIT_CANCEL);
					}
				})
				.show();
	}
}
