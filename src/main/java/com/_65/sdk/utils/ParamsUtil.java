/*
 * Builds signed request parameter maps for the "active", "login" and "orderTrade" actions. Each
 * builder fills a LinkedHashMap with action-specific fields, then hands it to initMap. initMap
 * adds shared fields: channel and game IDs, stored device IDs and a JSON block of device details.
 * It also adds a "sign" from encryption over the action, every other value in key order and the
 * PrivateKey. Values come from SDKParams objects, from static fields on _65SDKAdapter2 and from
 * SharedPreferencesHelper, so these must be populated before any builder runs.
 */
package com._65.sdk.utils;

import android.app.Activity;
import android.content.Context;

import com._65.sdk.SDKParams;
import com._65.sdk._65SDK;
import com._65.sdk._65SDKAdapter2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class ParamsUtil {
	
	public static Map<String, String> activeMap(String aid, SDKParams sdkParams) {
		HashMap<String, String> activeMap =  new LinkedHashMap<String, String>();
		activeMap.put("action", "active");
		activeMap.put("aid", sdkParams.getString("aid"));
		activeMap.put("adtype", sdkParams.getString("ad_type"));
		activeMap.put("cps_id", sdkParams.getString("cpsid"));
		// Only the activation request carries android_id.
		activeMap.put("android_id", Phoneuitl.getAndroidId(_65SDK.getInstance().getContext()));
		activeMap.put("equipmentidfv", SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext()));
		activeMap.put("equipmentid", _65SDKAdapter2.devicetoken);
		ParamsUtil.initMap(activeMap, _65SDK.getInstance().getContext(), sdkParams);
		return activeMap;
 	}

	/**
	 * Reads ad type, cps id and aid from _65SDKAdapter2 statics and the global SDKParams, unlike
	 * the overload below, which reads them from the given sdkParams.
	 */
	public static Map<String, String> loginMap(String channel_result) {
		HashMap<String, String> loginMap =  new LinkedHashMap<String, String>();
		loginMap.put("action", "login");
		loginMap.put("adtype", _65SDKAdapter2.ad_type);
		loginMap.put("cps_id", _65SDKAdapter2.cpsId);
		loginMap.put("aid", _65SDKAdapter2.aid);
		loginMap.put("equipmentidfv", SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext()));
		loginMap.put("equipmentid", _65SDKAdapter2.devicetoken);
		loginMap.put("channel_result", channel_result);
		ParamsUtil.initMap(loginMap, _65SDK.getInstance().getContext(), _65SDK.getInstance().getSDKParams());
		return loginMap;
 	}

	public static Map<String, String> loginMap(String channel_results,SDKParams sdkParams) {
		HashMap<String, String> loginMap =  new LinkedHashMap<String, String>();
		loginMap.put("action", "login");
		loginMap.put("adtype", sdkParams.getString("ad_type"));
		loginMap.put("cps_id", sdkParams.getString("cpsid"));
		loginMap.put("aid", sdkParams.getString("aid"));
		loginMap.put("equipmentidfv", SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext()));
		loginMap.put("equipmentid", _65SDKAdapter2.devicetoken);
		loginMap.put("channel_result", channel_results);
		ParamsUtil.initMap(loginMap, _65SDK.getInstance().getContext(), sdkParams);
		return loginMap;
 	}

	public static Map<String, String> orderTrade(String channel_result) {
		HashMap<String, String> tradeMap =  new LinkedHashMap<String, String>();
		tradeMap.put("action", "orderTrade");
		tradeMap.put("channel_result", channel_result);
		ParamsUtil.initMap(tradeMap, _65SDK.getInstance().getContext(), _65SDK.getInstance().getSDKParams());
		return tradeMap;
 	}

	/**
	 * Mutates and returns the caller's map. Keys it sets here replace any same-named values the
	 * builders put in.
	 */
	public static HashMap initMap(HashMap<String,String> params,Activity context,SDKParams sdkParams) {
		TreeMap<String,String> digestparams=new TreeMap<String,String>();
		String action = null;
		// "action" is kept out of the sorted map because it is not sent through the digest as a
		// field; it prefixes the signed string instead.
		for(String key:params.keySet()){
			if(key.equals("action")){
				action = params.get(key);
			}else{
				digestparams.put(key, params.get(key));
			}
		}
		String cid = sdkParams.getString("CID");
		String deviceno =SharedPreferencesHelper.getInstance().getEquimentIdfaORimei(context);
		String idfv =SharedPreferencesHelper.getInstance().getActiveIdfv(_65SDK.getInstance().getContext());
		String gid =sdkParams.getString("GameID");
		digestparams.put("cid", cid);
		// Replaces the builders' equipmentid (the devicetoken) with the identifier cached by
		// SharedPreferencesHelper, so the final map carries this value.
		digestparams.put("equipmentid",deviceno);
		digestparams.put("equipmentidfv", idfv);
		digestparams.put("gid", gid);
		digestparams.put("ctype", sdkParams.getString("ctype"));
		digestparams.put("cver",_65SDKAdapter2.cver);
		digestparams.put("type","1");

		//增加可选的异常设备信息机器判断参数
		String jsonData = "";

		try{
			JSONObject jsonObject = new JSONObject();
			// Concatenating with "" turns a null oaid into the text "null" rather than omitting
			// the key.
			jsonObject.put("oaid",""+_65SDK.getInstance().getSDKParams().getString("oaid"));
			jsonObject.put("phone_ip", Phoneuitl.getIpAddress(context));
			String isRealPhone = Phoneuitl.checkIsRunningInEmulator(context)? "notRealPhone" : "isRealPhone";
			jsonObject.put("isRealPhone", isRealPhone);
			jsonObject.put("phone_provider_name", Phoneuitl.getProvidersName(context));
			jsonObject.put("mac",Phoneuitl.getLocalMacAddress(context));
			jsonObject.put("phone_model",Phoneuitl.getPhoneModel());
			jsonObject.put("phone_manufacturer",Phoneuitl.getPhoneManufacturer());
			jsonObject.put("phone_version",Phoneuitl.getSystemVersion());
			jsonObject.put("phone_resolution",Phoneuitl.getDisplayScreenResolution(context));
			jsonObject.put("versionName", OtherUtil.getVersionName(context));
			jsonObject.put("versionCode", OtherUtil.getVersionCode(context));
			jsonData = jsonObject.toString();
		}catch (Exception e) {
			e.printStackTrace();
		}

		digestparams.put("jsondata", jsonData);
		// Signing comes after jsondata is added so it is covered; "sign" itself is absent from the
		// map while the digest is computed.
		digestparams.put("sign", encryption(action,digestparams,context));

		// Copying back keeps the builders' keys in their original order, with new keys appended in
		// sorted order; "action" remains in params.
		for(String key:digestparams.keySet()){
			params.put(key, digestparams.get(key));
		}
		return params;
	}

	/**
	 * Joins only values, not keys: the action, then "&" plus each value in ascending key order,
	 * then PrivateKey with no separator, hashed to lower-case MD5. For action "login" and {aid=7,
	 * cid=3}, the hashed text is "login&7&3" followed by the key.
	 */
	public static String encryption(String action,TreeMap<String,String> params,Context context) {
		String result = action;
		String PrivateKey = _65SDK.getInstance().getSDKParams().getString("PrivateKey");
		for(String key:params.keySet()){
			result += "&"+params.get(key);
		}
		result+=PrivateKey;
		return MD5Util.getMd5toLowerCase(result);
	}
}
