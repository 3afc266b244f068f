/*
 * Reads this app's own version name and code from the PackageManager. When the lookup throws, it
 * answers "" or 0 instead.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class OtherUtil {

	private static PackageInfo packageInfo(Context context) throws Exception {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	}

	public static String getVersionName(Context context) {
		try {
			return packageInfo(context).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	@SuppressWarnings("deprecation")
	public static int getVersionCode(Context context) {
		try {
			return packageInfo(context).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}
}
