/*
 * Static helpers for a Unity-hosted Android app that report free bytes on external and internal
 * data storage, total memory from /proc/meminfo, and, through a stored Activity, the package name,
 * signing certificates, version name and APK installation. SetContext must be called first: while
 * the shared activity field is null, the package, signature and version getters return an empty
 * string and InstallApk only logs.
 */
package com.lanmera.unity.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Helper {

    /**
     * True only when the state equals MEDIA_MOUNTED, so read-only or removed media count as
     * unavailable.
     */
    static boolean ExternalMemoryAvailable() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储可用空间大小
     */
    public static long GetExternalSpace() {
        Log.d("Helper", "GetExternalSpace Called");
        long sdAvailSize = 0;
        // When external storage is not mounted, the result stays 0 and no StatFs query is made.
        if (ExternalMemoryAvailable()) {
            File path = android.os.Environment.getExternalStorageDirectory();
            sdAvailSize = GetSpace(path);
        } else {
            Log.d("Helper", "ExternalMemoryNotAvailable");
        }
        return sdAvailSize;
    }

    /**
     * 获取内部存储可用空间大小
     */
    public static long GetInnerSpace() {
        Log.d("Helper", "GetInnerSpace Called");
        File path = android.os.Environment.getDataDirectory();
        return GetSpace(path);
    }

    /**
     * 获取包名
     */
    public static String GetPackageName() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getPackageName();
    }

    /**
     * 获得签名转化成16进制字符串
     */
    public static String GetSigned() {
        // Any exception, or a null activity, falls through and returns this empty string.
        String signature = "";
        try {
            if (mActivity != null) {
                PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(
                        GetPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signs = packageInfo.signatures;
                StringBuilder builder = new StringBuilder();
                // Each certificate is appended as its hex character string with no separator, so
                // two certificates give one long concatenated string.
                for (Signature sign : signs) {
                    builder.append(sign.toCharsString());
                }
                return builder.toString();
            }
        } catch (Exception e) {
        }
        return signature;
    }

    /**
     * 获得可用的空间
     */
    @SuppressWarnings("deprecation")
    static long GetSpace(File path) {
        // Free bytes are available blocks times block size, multiplied as longs; for example 1000
        // blocks of 4096 bytes give 4,096,000.
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * 获取总内存大小
     */
    public static long GetTotalMemory() {
        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String firstLine;
        String[] fields;
        long totalMemory = 0;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(memInfoPath);
            bufferedReader = new BufferedReader(fileReader, 8192);
            // Only the first line is read, which holds the MemTotal entry.
            firstLine = bufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
            // Splitting a line like "MemTotal:   3855644 kB" on runs of whitespace gives
            // ["MemTotal:", "3855644", "kB"], so index 1 is the kilobyte count.
            fields = firstLine.split("\\s+");

            totalMemory = Integer.parseInt(fields[1]);// 获得系统总内存，单位是KB
            bufferedReader.close();
            fileReader.close();
        } catch (IOException e) {
        }
        return totalMemory;
    }

    /**
     * 获取版本号
     */
    public static String GetVersionName() {
        try {
            if (mActivity != null) {
                PackageInfo pi = mActivity.getPackageManager().getPackageInfo(GetPackageName(), 0);
                return pi.versionName;
            }
        } catch (Exception e) {
            Log.v("Helper", "call GetVersionName() failed! ");
        }
        return "";
    }

    /**
     * 安装APK
     */
    public static void InstallApk(String path) {
        if (mActivity == null) {
            Log.d("Helper", "mActivity is null,Call SetContext First!");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is added so the installer screen opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + path),
                    "application/vnd.android.package-archive");
            mActivity.startActivity(intent);
        }

    }

    /**
     * 设置上下文
     *
     * @param activity 传入unity Activity实例对象
     */
    public static void SetContext(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shared by every method here; null until SetContext is called.
     */
    private static Activity mActivity = null;
}
