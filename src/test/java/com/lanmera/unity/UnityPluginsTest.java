/*
 * Checks under Robolectric how the app's helper classes behave once MainActivity has been launched
 * the way the app starts it. Helper reads package, signature, storage and memory details and fires
 * an install intent. XLeBianMgr forwards download progress to Unity, and each UnitySendMessage
 * call shows up as one log line under UnityPlayer.TAG. The push helper and XUtil are checked by
 * their log output, and the ParamsUtil builders by recomputing each request's MD5 sign. Every
 * assertion reads either captured log entries or state the activity's shadow recorded.
 */
package com.lanmera.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com._65.sdk.SDKParams;
import com._65.sdk._65SDK;
import com._65.sdk.utils.ParamsUtil;
import com.lanmera.maina.MainActivity;
import com.lanmera.unity.util.Helper;
import com.lanmera.unity.util.XUtil;
import com.lanmera.unityplugin.XLeBianMgr;
import com.unity3d.player.UnityPlayer;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The jobs Unity starts outside MainActivity's requests, with the activity launched as the
 * program starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityPluginsTest {

	/**
	 * Rebuilt before every test, so no test sees another's activity.
	 */
	private MainActivity activity;

	@Before
	public void launch() {
		// setup() drives the activity through create, start and resume; idling the main looper
		// then runs any tasks posted during startup before a test asserts.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Turns each entry for the tag into "<priority> <message>", e.g. an info line reads "4
	 * Loader.OnDownloadProportion 0", because Log.INFO is 4.
	 */
	private static List<String> logs(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.type + " " + item.msg);
		}
		return lines;
	}

	@Test
	public void helperReadsTheDeviceAndPackage() {
		// Two signatures, 0a0b and 0c; the assertion below expects their hex joined in order,
		// "0a0b0c".
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.solravik.xcbymain")
				.signatures = new Signature[] {new Signature("0a0b"), new Signature("0c")};
		// Arguments are block count, free blocks and available blocks; the expected space is
		// available blocks times the shadow's 4096-byte block size, e.g. 10 × 4096 = 40960.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 20, 10);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 20, 3);

		assertEquals("com.solravik.xcbymain", Helper.GetPackageName());
		assertEquals("0a0b0c", Helper.GetSigned());
		assertEquals("1.0", Helper.GetVersionName());
		assertEquals(10L * 4096, Helper.GetInnerSpace());
		assertEquals(3L * 4096, Helper.GetExternalSpace());
		assertTrue(Helper.GetTotalMemory() > 0);

		// The shadow records started intents, so the install request can be read back without a
		// real installer.
		Helper.InstallApk("/sdcard/update.apk");
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("file:///sdcard/update.apk", install.getDataString());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void leBianProgressReachesUnity() {
		XLeBianMgr leBian = XLeBianMgr.getInstance();
		leBian.SetUnityObjName("Loader");
		// With no context, the progress query must send nothing to Unity, so the Unity log stays
		// empty.
		leBian.Init(null);
		leBian.GetDownloadProportion();
		assertTrue(logs(UnityPlayer.TAG).isEmpty());

		// LebianSdk answers 0 until downloadFullRes has recorded this package, so the two progress
		// queries report 0 and then 100. Its update query answers NO_UPDATE (0).
		leBian.Init(activity.getApplicationContext());
		leBian.QueryUpdate();
		leBian.GetDownloadProportion();
		leBian.DownloadFullRes();
		leBian.GetDownloadProportion();
		assertTrue(logs("LeBianMgr").contains(Log.DEBUG + " onResume result=0"));
		List<String> expected = new ArrayList<String>();
		expected.add(Log.INFO + " Loader.OnDownloadProportion 0");
		expected.add(Log.INFO + " Loader.OnDownloadProportion 100");
		assertEquals(expected, logs(UnityPlayer.TAG));
	}

	@Test
	public void pushHelperLogs() {
		// Init runs before InitPush, matching the order the app calls them in.
		XGPushHelp.getInstance().Init();
		XGPushHelp.getInstance().InitPush("app1", "pub", "cfg");
		List<String> lines = logs("XGameDebug");
		assertTrue(lines.contains(Log.INFO + " XGPushInit"));
		assertTrue(lines.contains(Log.DEBUG + " a : app1 s : pub c : cfg"));
	}

	@Test
	public void xUtilLogsAtEachLevel() {
		XUtil.LogDebug("d");
		XUtil.LogInfo("i");
		XUtil.LogWarning("w");
		XUtil.LogError("e");
		List<String> expected = new ArrayList<String>();
		expected.add(Log.DEBUG + " d");
		// LogInfo's line is expected at debug priority, not info.
		expected.add(Log.DEBUG + " i");
		expected.add(Log.WARN + " w");
		expected.add(Log.ERROR + " e");
		assertEquals(expected, logs("XGaemUnity"));
	}

	// sign = MD5(action, "&" + each value sorted by key, PrivateKey)
	@Test
	public void backendParamsAreSigned() throws Exception {
		SDKParams settings = _65SDK.getInstance().getSDKParams();
		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
		// Two builders take the settings explicitly and two do not; all must give gid 4002 and the
		// same equipmentidfv, so the device id stays the same across calls.
		maps.add(ParamsUtil.loginMap("{\"uid\":\"1\"}"));
		maps.add(ParamsUtil.loginMap("{\"uid\":\"2\"}", settings));
		maps.add(ParamsUtil.activeMap("0", settings));
		maps.add(ParamsUtil.orderTrade("{\"order\":\"3\"}"));
		String[] actions = {"login", "login", "active", "orderTrade"};
		String idfv = maps.get(0).get("equipmentidfv");

		for (int i = 0; i < maps.size(); i++) {
			Map<String, String> map = maps.get(i);
			assertEquals(actions[i], map.get("action"));
			assertEquals("4002", map.get("gid"));
			assertEquals(idfv, map.get("equipmentidfv"));
			assertEquals("1.0", new JSONObject(map.get("jsondata")).getString("versionName"));
			// The TreeMap orders values by key. Dropping action and sign leaves only the signed
			// fields, e.g. "login&v1&v2" followed by the key.
			TreeMap<String, String> sorted = new TreeMap<String, String>(map);
			sorted.remove("action");
			sorted.remove("sign");
			StringBuilder text = new StringBuilder(actions[i]);
			for (String value : sorted.values()) {
				text.append('&').append(value);
			}
			text.append(settings.getString("PrivateKey"));
			byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
			// BigInteger(1, …) treats the digest as unsigned, and %032x keeps leading zeros so
			// every sign is 32 hex digits.
			assertEquals(String.format("%032x", new BigInteger(1, md5)), map.get("sign"));
		}
		// The device id must be a lowercase 8-4-4-4-12 UUID string.
		assertTrue(idfv.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
		// channel_result carries the login JSON as it was passed in.
		assertEquals("2", new JSONObject(maps.get(1).get("channel_result")).getString("uid"));
	}
}
