package com._65.sdk;

/**
 * Receives every _65SDK result as a numeric code plus message.
 */
public interface I65SDKListener {

	void onResult(int code, String msg);

	void onInitResult(int code, String msg);

	void onExit(int code, String msg);

	void onLoginResult(int code, String data);

	void onLogoutResult(int code, String data);

	void onSwitchAccount(int code, String data);

	void onPayResult(int code, String data);

	void onAntiAddiction(int code, String msg);
}
