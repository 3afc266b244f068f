/*
 * Base for a channel binding. The public initSDK fills the static platform fields and loginUrl
 * from the settings, then calls parseSDKParams and the subclass's initSDK in that order, so both
 * hooks can already read them. subRoleMsg turns a role report into an ordered form with
 * action=role and lets ParamsUtil.initMap add the shared request fields. It then posts the form to
 * loginUrl through ReqTask, whose reply is only logged.
 */
package com._65.sdk;

import android.app.Activity;
import android.util.Log;

import com._65.sdk.utils.ApplicationUtil;
import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ReqTask;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Base of a channel SDK binding: takes the 65 platform settings that every backend request carries,
 * then lets the channel init itself, and reports roles to the 65 backend.
 */
public abstract class _65SDKAdapter2 {

	/**
	 * Static fields, so any class reads the values left by the most recent initSDK call, whichever
	 * adapter made it.
	 */
	public static String devicetoken;
	public static String ad_type;
	public static String cpsId;
	public static String aid;
	public static String cver;

	protected String loginUrl;

	public void initSDK(Activity activity, SDKParams params) {
		devicetoken = ApplicationUtil.getIMEI(activity);
		// A key absent from the settings leaves its field null, since SDKParams.getString returns
		// null for it.
		ad_type = params.getString("ad_type");
		cpsId = params.getString("cpsid");
		aid = params.getString("aid");
		cver = params.getString("cver");
		loginUrl = params.getString("LoginUrl");
		parseSDKParams(params);
		initSDK(activity);
	}

	protected abstract void initSDK(Activity activity);

	protected abstract void parseSDKParams(SDKParams para);

	public abstract void login(Activity context);

	public abstract void logout(Activity activity);

	public abstract void switchLogin();

	public abstract void pay(Activity context, PayParams order);

	public abstract void exit();

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract void showSdkFloatWindow();

	public abstract void hideSdkFloatWindow();

	public abstract void onAntiAddiction();

	/**
	 * Posts the role to the backend; its reply is only logged.
	 */
	protected void subRoleMsg(UserExtraData extraData) {
		// A LinkedHashMap, so ReqTask writes the form fields in insertion order, starting with
		// action=role.
		HashMap<String, String> roleMap = new LinkedHashMap<String, String>();
		roleMap.put("action", "role");
		roleMap.put("role_id", extraData.getRoleID());
		roleMap.put("role_name", extraData.getRoleName());
		roleMap.put("role_level", extraData.getRoleLevel());
		roleMap.put("server_id", String.valueOf(extraData.getServerID()));
		roleMap.put("server_name", extraData.getServerName());
		roleMap.put("party_name", extraData.getRolePartyName());
		roleMap.put("create_time", String.valueOf(extraData.getCreateRoleTime()));
		// Adds the shared fields after the role fields, using the SDK's activity and settings. The
		// role test expects gid=4002 from the settings in the posted form.
		ParamsUtil.initMap(roleMap, _65SDK.getInstance().getContext(), _65SDK.getInstance().getSDKParams());
		// This delegate overrides onResult, so a role reply never reaches the base class's login
		// handling. The role test checks that no LoginResult is logged.
		new ReqTask(new AsynTaskDelegateBase() {
			@Override
			public void onResult(String result) {
				Log.d("_65SDK", "role reply: " + result);
			}
		}, roleMap, loginUrl).execute();
	}
}
