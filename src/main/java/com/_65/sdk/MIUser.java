/*
 * Exposes the Xiaomi channel through the _65 user adapter by forwarding every operation except
 * isSupportMethod to the MISDK singleton. Constructing it initializes MISDK with the given
 * activity and the SDK params held by _65SDK, so it must be created before login or exit.
 */
package com._65.sdk;

import android.app.Activity;

import com._65.sdk.utils.Arrays;

public class MIUser extends _65UserAdapter {
	/**
	 * isSupportMethod returns true only for these three names, so "exit" gives false even though
	 * exit() forwards to MISDK.
	 */
	private String[] supportedMethods= {
			"login",
			"logout",
			"submitExtraData"
	};
	private Activity context;
	public MIUser(Activity activity) {
		// The activity is kept because login and logout pass it on to MISDK.
		context = activity;
		MISDK.getInstance().initSDK(context,_65SDK.getInstance()
				.getSDKParams());
	}
	@Override
	public void  login(){
		MISDK.getInstance().login(context);
	}
	@Override
	public void logout(){
		MISDK.getInstance().logout(context);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}

	@Override
	public void submitExtraData(UserExtraData extraData){

		MISDK.getInstance().submitExtraData(extraData);
	}
	@Override
	 public void showSdkFloatWindow()
	 {
	  MISDK.getInstance().showSdkFloatWindow();
	 }
	 
	 @Override
	 public void hideSdkFloatWindow()
	 {
	  MISDK.getInstance().hideSdkFloatWindow();
	 }
	@Override
	public String get65Uid() {
		return MISDK.getInstance().get65Uid();
	}

	@Override
	public void exit() {
		MISDK.getInstance().exit();
	}

	@Override
	public void queryAntiAddiction() {
		MISDK.getInstance().onAntiAddiction();
	}

	@Override
	public void switchLogin() {
		MISDK.getInstance().switchLogin();

	}

}
