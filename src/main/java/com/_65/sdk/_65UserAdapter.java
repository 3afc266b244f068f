package com._65.sdk;

/**
 * Base of a channel's user plugin, the calls _65User hands on.
 */
public abstract class _65UserAdapter {

	public abstract void login();

	public abstract void logout();

	public abstract boolean isSupportMethod(String methodName);

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract void showSdkFloatWindow();

	public abstract void hideSdkFloatWindow();

	public abstract String get65Uid();

	public abstract void exit();

	public abstract void queryAntiAddiction();

	public abstract void switchLogin();
}
