package com._65.sdk.utils;

import com._65.sdk._65SDK;

/**
 * Receives a ReqTask's reply on the main thread. This base takes the login reply: a reply is a
 * login success (4) for the game to read, no reply a login failure (5).
 */
public class AsynTaskDelegateBase {

	public void onResult(String result) {
		if (result != null) {
			_65SDK.getInstance().onLoginResult(4, result);
		} else {
			_65SDK.getInstance().onLoginResult(5, "65 login request failed!");
		}
	}
}
