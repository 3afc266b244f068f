/*
 * Gathers device facts from Android settings, Build constants, the telephony service, network
 * interfaces and display metrics. Each method reads its source afresh on every call and keeps no
 * state. The two network lookups answer "" rather than throw when nothing matches or the lookup
 * fails.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with every backend request.
 */
public class Phoneuitl {

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The first IPv4 address of a network interface that is not loopback, or "" when none.
	 */
	public static String getIpAddress(Context context) {
		try {
			// Interfaces and addresses are walked in the order the system lists them, so the first
			// non-loopback IPv4 address wins. IPv6 addresses are skipped.
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static boolean checkIsRunningInEmulator(Context context) {
		// True as soon as any one of these Build markers matches an emulator pattern. A device
		// matching none of them gives false.
		return Build.FINGERPRINT.startsWith("generic")
				|| Build.FINGERPRINT.contains("emulator")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for")
				|| Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu")
				|| Build.PRODUCT.contains("sdk");
	}

	public static String getProvidersName(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Gives "" when there is no telephony service. Otherwise it returns whatever the SIM
		// reports, which may itself be empty.
		return tm == null ? "" : tm.getSimOperatorName();
	}

	/**
	 * The hardware address of the Wi-Fi interface, or "" when it has none.
	 */
	public static String getLocalMacAddress(Context context) {
		try {
			NetworkInterface wlan = NetworkInterface.getByName("wlan0");
			// Both an absent wlan0 and an interface without a hardware address give "".
			byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
			if (mac == null) {
				return "";
			}
			StringBuilder text = new StringBuilder();
			for (byte b : mac) {
				// Two lower-case hex digits per byte, with a colon before every byte but the
				// first. For example, bytes 0x0a and 0xf3 give "0a:f3".
				text.append(text.length() == 0 ? "" : ":").append(String.format("%02x", b & 0xff));
			}
			return text.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getPhoneManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Width x height of the screen in pixels, as "1080*1920".
	 */
	public static String getDisplayScreenResolution(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// For example, 1080 pixels wide and 1920 high give "1080*1920".
		return metrics.widthPixels + "*" + metrics.heightPixels;
	}
}
