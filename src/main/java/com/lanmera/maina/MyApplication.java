/*
 * Application subclass whose two lifecycle overrides only defer to XGameApplication.
 */
package com.lanmera.maina;

import com.lanmera.unity.XGameApplication;

public class MyApplication extends XGameApplication {
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
