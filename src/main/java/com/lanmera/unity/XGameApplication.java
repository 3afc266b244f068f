/*
 * Application base class whose onCreate only calls the platform implementation.
 */
package com.lanmera.unity;

import android.app.Application;

/**
 * 游戏的 Application
 */
public class XGameApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

	}

}
