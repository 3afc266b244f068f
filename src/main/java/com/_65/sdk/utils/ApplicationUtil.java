/*
 * Returns a device identifier, preferring the one already cached through SharedPreferencesHelper.
 * Otherwise it tries the telephony device ID, then ANDROID_ID, then the SIM serial, then the
 * subscriber ID, and caches whichever was reached.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class ApplicationUtil {

	public static String getIMEI(Context mContext){
		String imei=SharedPreferencesHelper.getInstance().getEquimentIdfaORimei(mContext);
		// Only an empty cached value triggers a lookup, so the first stored identifier is reused
		// on every later call.
		if(TextUtils.isEmpty(imei)){
			try {
				TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
				imei = tm.getDeviceId();// GSM deviceId验证
				if (TextUtils.isEmpty(imei)){
					imei = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);// 防止在平板中取不到imei
					if(TextUtils.isEmpty(imei)){
						String deviceid = tm.getSimSerialNumber();
						if(!TextUtils.isEmpty(deviceid)){
							imei = deviceid;
							SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(mContext,imei);
							return imei;
						}else{
							imei = tm.getSubscriberId();
						}
					}
				}
				// The SIM serial branch stores and returns early; every other path is stored here,
				// even an empty subscriber ID.
				SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(mContext,imei);
			} catch (Exception e) {
				// Any exception from the telephony calls, such as a SecurityException without
				// permission, falls back to ANDROID_ID, which is cached too.
				imei = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
				SharedPreferencesHelper.getInstance().setEquimentIdfaORimei(mContext,imei);
			}
		}
		return imei;
	}
	

}
