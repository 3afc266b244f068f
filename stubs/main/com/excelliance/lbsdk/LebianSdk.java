// Stand-in for the LeBian resource-download SDK. There is no update server: a query always
// answers NO_UPDATE, and an app's full resources count as downloaded (100) once downloadFullRes
// was called for it, 0 before.
package com.excelliance.lbsdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class LebianSdk {

	public static final int NO_UPDATE = 0;

	private static final Set<String> downloaded = new HashSet<String>();

	public static void queryUpdate(Context context, IQueryUpdateCallback callback, String extra) {
		callback.onUpdateResult(NO_UPDATE);
	}

	public static void downloadFullRes(Context context) {
		downloaded.add(context.getPackageName());
	}

	public static void getDownloadProportion(Context context, IDownloadProportionCallback callback) {
		callback.onDownloadProportion(downloaded.contains(context.getPackageName()) ? 100 : 0);
	}
}
