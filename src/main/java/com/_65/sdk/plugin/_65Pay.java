package com._65.sdk.plugin;

import com._65.sdk.MISDK;
import com._65.sdk.PayParams;
import com._65.sdk._65SDK;

/**
 * The game's pay call, handed on to the channel SDK with the SDK's activity.
 */
public class _65Pay {

	private static _65Pay instance;

	private _65Pay() {
	}

	public static _65Pay getInstance() {
		if (instance == null) {
			instance = new _65Pay();
		}
		return instance;
	}

	public void pay(PayParams params) {
		MISDK.getInstance().pay(_65SDK.getInstance().getContext(), params);
	}
}
