package com._65.sdk.plugin;

import com._65.sdk.MIUser;
import com._65.sdk.UserExtraData;
import com._65.sdk._65SDK;
import com._65.sdk._65UserAdapter;

/**
 * The game's user calls, handed on to the channel's user plugin.
 */
public class _65User {

	private static _65User instance;
	private _65UserAdapter userPlugin;

	private _65User() {
	}

	public static _65User getInstance() {
		if (instance == null) {
			instance = new _65User();
		}
		return instance;
	}

	/**
	 * Creates the channel's user plugin with the SDK's activity; that inits the channel SDK.
	 */
	public void init() {
		userPlugin = new MIUser(_65SDK.getInstance().getContext());
	}

	public void login() {
		userPlugin.login();
	}

	public void logout() {
		userPlugin.logout();
	}

	public void submitExtraData(UserExtraData extraData) {
		userPlugin.submitExtraData(extraData);
	}

	public void exit() {
		userPlugin.exit();
	}
}
