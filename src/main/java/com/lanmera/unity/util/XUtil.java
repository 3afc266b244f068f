/*
 * Sends log messages to the Android log under one fixed tag at debug, warning or error severity,
 * with each public method mapping its level name to an internal code for logMessage.
 */
package com.lanmera.unity.util;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class XUtil {
    private final static String TAG = "XGaemUnity";

    /**
     * Source retention means these constants only annotate int parameters at compile time and are
     * not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ELevelCode {
        int Debug = 3;
        int Info = 1;
        int Warning = 2;
        int Error = 4;
    }

    public void SetLogLevel(@ELevelCode int levelCode) {
        //TODO 暂未实现
    }

    // level: 0 = debug, 1 = warning, 2 = error
    private static void logMessage(int level, String message) {
        // Codes other than 0, 1 and 2 write nothing.
        if (level == 0) {
            Log.d(TAG, message);
        } else if (level == 1) {
            Log.w(TAG, message);
        } else if (level == 2) {
            Log.e(TAG, message);
        }
    }

    public static void LogDebug(String message) {
        logMessage(0, message);
    }

    public static void LogError(String message) {
        logMessage(2, message);
    }

    public static void LogInfo(String message) {
        // Info messages use code 0, so they appear at debug severity.
        logMessage(0, message);
    }

    public static void LogWarning(String message) {
        logMessage(1, message);
    }
}
