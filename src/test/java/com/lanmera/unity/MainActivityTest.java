/*
 * Robolectric tests that launch MainActivity anew for each test and check what reaches Unity, the
 * log, toasts, and one LoginBackend shared by the whole class. MiCommplatform is preset before
 * every launch to answer login with -12 and pay with -18003. Messages to Unity are read from log
 * entries under UnityPlayer.TAG. Because the backend outlives each test, backend checks first note
 * how many forms it already holds and then look only at later ones. Asynchronous work advances
 * only when the main looper runs, through idle or waitFor.
 */
package com.lanmera.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import com._65.sdk.MISDK;
import com._65.sdk.MIUser;
import com._65.sdk._65SDK;
import com.lanmera.maina.MainActivity;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import loginbackend.LoginBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs Unity starts through MainActivity, and the rules they rest on. Unity's part is played
 * by calling the activity as the engine's scripts do.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String RECEIVER = "SDKReceiver";
	/**
	 * Static, so one backend serves every test. Its received list grows across tests and is never
	 * cleared here.
	 */
	private static LoginBackend backend;

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@BeforeClass
	public static void startBackend() throws Exception {
		backend = LoginBackend.start();
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	@Before
	public void launch() {
		// Set before each launch, so every test starts from the same login and pay answers,
		// whatever an earlier test left in the MiCommplatform instance.
		MiCommplatform.getInstance().setLoginAnswer(-12, null);
		MiCommplatform.getInstance().setPayAnswer(-18003);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs whatever setup posted to the main looper, so the init results are logged before a
		// test begins.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds, 5 s at most. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 250 rounds of 20 ms cap the wait at about 5 s. On timeout it returns quietly, and the
		// assertions that follow fail instead.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			idle();
			Thread.sleep(20);
		}
		// One more idle after the condition holds, so work posted by the last step also runs.
		idle();
	}

	/** What Unity received so far, as "object.method message". */
	private static List<String> unity() {
		// Builds a new list on each call, so later sends do not change a list already returned.
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	private static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private void register() {
		activity.setUnityGameObjectName(RECEIVER);
	}

	private List<Map<String, String>> backendAfter(int seen, int count) throws InterruptedException {
		waitFor(() -> backend.received().size() >= seen + count);
		List<Map<String, String>> all = backend.received();
		// The view starts at seen, so index 0 is the first form sent after the caller noted its
		// count. It may hold more than count forms.
		return all.subList(seen, all.size());
	}

	private void login(int code, MiAccountInfo account) {
		MiCommplatform.getInstance().setLoginAnswer(code, account);
		activity.requestLogin("0");
	}

	private void pay(String price, String total) {
		activity.requestPay("order-1", price, "6", "60 gems", "gems", total, "gem60", "60", "extra", "",
				"otk", "acc1", "r100", "Aria", 12, "mage", "f", "3400", "2", 0, 500, "1718000000",
				"g7", "Lanterns", 3, "r9", "Bo", "3", "S3");
	}

	private void updateRole(int type) {
		activity.requestUpdateRole(type, "acc1", "r100", "Aria", 12, "mage", "f", "3400", "2", 0, 500,
				"1718000000", "g7", "Lanterns", 3, "r9", "Bo", "3", "S3");
	}

	/**
	 * A SecurityException subclass, so an exit attempt can be told apart from any other security
	 * failure the action throws.
	 */
	private static class ExitCalled extends SecurityException {
	}

	/** Whether action ends the process (System.exit), observed without ending it. */
	private static boolean exits(Runnable action) {
		// Installs a manager that allows every permission but refuses System.exit, and restores
		// the previous manager in finally even if the action throws something else.
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Throwing here stops System.exit before the JVM halts. The exception unwinds out
				// of the action into the catch below.
				throw new ExitCalled();
			}
		});
		try {
			action.run();
			return false;
		} catch (ExitCalled e) {
			return true;
		} finally {
			System.setSecurityManager(old);
		}
	}

	@Test
	public void launchInitsTheSdk() {
		assertTrue(logged(XUnityActivity.TAG, "SDKInit Success"));
		assertTrue(logged(MiCommplatform.TAG, "onMainActivityCreate " + MainActivity.class.getName()));
		// getSDKParams only returns what _65SDK.init loaded, so 4002 must come from
		// developer_config.properties in the test assets.
		assertEquals("4002", _65SDK.getInstance().getSDKParams().getString("GameID"));
		assertEquals(activity, _65SDK.getInstance().getContext());
	}

	// Only the first name counts, and every later message goes to it
	@Test
	public void unityReceiverIsRegisteredOnce() {
		register();
		activity.setUnityGameObjectName("Other");
		activity.requestLogout("");
		idle();
		List<String> expected = new ArrayList<String>();
		expected.add(RECEIVER + ".MsgOnInitSuccess {}");
		expected.add(RECEIVER + ".MsgOnInitFailed {}");
		expected.add(RECEIVER + ".MsgOnLogoutSuccess {}");
		assertEquals(expected, unity());
	}

	@Test
	public void sendBeforeAReceiverIsRegisteredThrows() {
		try {
			activity.SendLogoutSuccess();
			fail("sent with no receiver");
		} catch (NullPointerException expected) {
			assertTrue(unity().isEmpty());
		}
	}

	@Test
	public void loginReachesUnityWithTheBackendsUidAndToken() throws Exception {
		register();
		int seen = backend.received().size();
		// Worked trace: MiAccountInfo("1001","s1") is posted to the backend as channel_result
		// {"uid":"1001","session":"s1"}. The reply must reach Unity as UID 65_1001 with Token
		// token-s1 and become MISDK's 65 uid.
		login(0, new MiAccountInfo("1001", "s1"));
		// The backend request runs on a background task, so the test polls until a second Unity
		// message appears.
		waitFor(() -> unity().size() > 1);

		Map<String, String> posted = backendAfter(seen, 1).get(0);
		assertEquals("login", posted.get("action"));
		assertEquals("{\"uid\":\"1001\",\"session\":\"s1\"}", posted.get("channel_result"));
		String message = unity().get(1);
		assertTrue(message, message.startsWith(RECEIVER + ".MsgOnLoginSuccess "));
		assertTrue(message, message.contains("\"UID\":\"65_1001\",\"Token\":\"token-s1\""));
		assertEquals("65_1001", MISDK.getInstance().get65Uid());
	}

	@Test
	public void miLoginFailuresAndCancelLogOutAndMinus18006AnswersNothing() throws Exception {
		register();
		int[] codes = {-102, 7, -12, -18006};
		// Results pair with codes by index. -102 and 7 log code 5 and -12 logs code 71, each
		// ending in exactly one logout message. -18006 must send Unity nothing.
		String[] results = {"LoginResult code:5", "LoginResult code:5", "LoginResult code:71", null};
		for (int i = 0; i < codes.length; i++) {
			// Cleared on each round, so unity() and logged see only this code's output.
			ShadowLog.clear();
			login(codes[i], null);
			idle();
			if (results[i] == null) {
				assertTrue(unity().isEmpty());
			} else {
				assertTrue(String.valueOf(codes[i]), logged(XUnityActivity.TAG, results[i]));
				assertEquals(String.valueOf(codes[i]), 1, unity().size());
				assertEquals(RECEIVER + ".MsgOnLogoutSuccess {}", unity().get(0));
			}
		}
	}

	@Test
	public void loginWithoutABackendAnswerLogsOut() throws Exception {
		register();
		// A login answer with null uid and session is expected to end as code 5, which the
		// activity passes to Unity as a logout.
		login(0, new MiAccountInfo(null, null));
		waitFor(() -> unity().size() > 1);
		assertTrue(logged(XUnityActivity.TAG, "LoginResult code:5"));
		assertEquals(RECEIVER + ".MsgOnLogoutSuccess {}", unity().get(1));
	}

	@Test
	public void loginReplyWithoutTokenReachesUnityAsNothing() {
		register();
		// Calls _65SDK directly with a code-4 reply that has s_uid but no token. _65SDK stores
		// 65_9 as uid, yet Unity gets no new message.
		_65SDK.getInstance().onLoginResult(4, "{\"s_uid\":\"65_9\"}");
		assertEquals(1, unity().size());
	}

	@Test
	public void logoutReachesUnity() {
		register();
		activity.requestLogout("");
		idle();
		assertTrue(logged(XUnityActivity.TAG, "onLogoutResult code:8"));
		assertEquals(RECEIVER + ".MsgOnLogoutSuccess {}", unity().get(1));
	}

	@Test
	public void switchAccountLogsOut() {
		register();
		// switchLogin on a fresh MIUser is expected to report code 35, which reaches Unity as a
		// logout.
		new MIUser(activity).switchLogin();
		assertTrue(logged(XUnityActivity.TAG, "onSwitchAccount code:35"));
		assertEquals(RECEIVER + ".MsgOnLogoutSuccess {}", unity().get(1));
	}

	// The stand-in answers unpaid
	@Test
	public void payReachesMiAndShowsItsResult() {
		register();
		pay("6.99", "1");
		idle();
		assertTrue(logged(MiCommplatform.TAG, "cpOrderId=order-1 cpUserInfo=order-1 amount=6 "));
		assertTrue(logged(MiCommplatform.TAG, "balance=600"));
		// The -18003 pay answer set in launch must end as the failure toast.
		assertEquals("支付失败", lastToast());
	}

	@Test
	public void payCodesMapToToasts() {
		int[] codes = {0, -18004, 5, -18006};
		// Toasts pair with codes by index. -18006 shows no toast, so lastToast is still null after
		// the reset.
		String[] toasts = {"支付成功", "支付取消", "支付失败", null};
		for (int i = 0; i < codes.length; i++) {
			ShadowToast.reset();
			MiCommplatform.getInstance().setPayAnswer(codes[i]);
			pay("6", "1");
			idle();
			assertEquals(String.valueOf(codes[i]), toasts[i], lastToast());
		}
	}

	@Test
	public void payWithANonNumericPriceOrCountPostsNothing() {
		// A non-numeric price and a non-numeric count must each throw NumberFormatException out of
		// requestPay before miUniPay is ever logged.
		String[][] inputs = {{"six", "1"}, {"6", "one"}};
		for (String[] input : inputs) {
			try {
				pay(input[0], input[1]);
				fail(input[0] + " x " + input[1] + " accepted");
			} catch (NumberFormatException expected) {
			}
		}
		idle();
		assertFalse(logged(MiCommplatform.TAG, "miUniPay"));
	}

	@Test
	public void roleReportReachesTheBackend() throws Exception {
		register();
		int seen = backend.received().size();
		// Type 1 is logged as SelectRole. The posted form carries level 12 as "12", the
		// second-to-last argument "3" as server_id, and gid from the settings.
		updateRole(1);
		Map<String, String> role = backendAfter(seen, 1).get(0);
		assertTrue(logged(XUnityActivity.TAG, "sendType:SelectRole"));
		assertEquals("role", role.get("action"));
		assertEquals("r100", role.get("role_id"));
		assertEquals("Aria", role.get("role_name"));
		assertEquals("12", role.get("role_level"));
		assertEquals("3", role.get("server_id"));
		assertEquals("Lanterns", role.get("party_name"));
		assertEquals("4002", role.get("gid"));
		// Waits for the role reply, which only subRoleMsg's delegate logs, before checking that
		// the reply produced no LoginResult.
		waitFor(() -> logged("_65SDK", "role reply: {\"code\":0"));
		assertFalse(logged(XUnityActivity.TAG, "LoginResult"));
	}

	@Test
	public void roleTypesOutsideTheKnownFourAreNull() {
		// valueOf maps 3 to LevelUp, and values outside the known four, here 4 and -1, to null.
		assertEquals(ESendGameInfo.LevelUp, ESendGameInfo.valueOf(3));
		assertNull(ESendGameInfo.valueOf(4));
		assertNull(ESendGameInfo.valueOf(-1));
	}

	@Test
	public void onlyLoginLogoutAndRoleReportsAreSupported() {
		MIUser user = new MIUser(activity);
		assertTrue(user.isSupportMethod("submitExtraData"));
		assertFalse(user.isSupportMethod("pay"));
	}

	@Test
	public void enterGameIsReportedAsARole() throws Exception {
		// No register() here, because the role report does not depend on a Unity receiver. It is
		// logged as EnterGame and posted as an ordinary role form.
		int seen = backend.received().size();
		activity.requestEnterGame("acc1", "r100", "Aria", 12, "mage", "f", "3400", "2", 0, 500,
				"1718000000", "g7", "Lanterns", 3, "r9", "Bo", "3", "S3");
		Map<String, String> role = backendAfter(seen, 1).get(0);
		assertTrue(logged(XUnityActivity.TAG, "sendType:EnterGame"));
		assertEquals("role", role.get("action"));
		assertEquals("r100", role.get("role_id"));
	}

	@Test
	public void confirmingExitEndsTheGame() {
		activity.requestExit("");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button must log exit code 34, finish the activity and call System.exit,
		// which exits intercepts.
		assertTrue(exits(() -> {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
		}));
		assertTrue(logged(XUnityActivity.TAG, "OnExit Code:34"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancellingExitFromTheBackKeyGoesOn() {
		// The back key opens the same dialog. Its negative button must log code 42, without
		// exiting or finishing.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(exits(() -> {
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			idle();
		}));
		assertTrue(logged(XUnityActivity.TAG, "OnExit Code:42"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void lifecycleReachesTheSdkAndDestroyEndsTheProcess() {
		// Drives each forwarded lifecycle step in an order Android allows, then delivers an
		// activity result through the shadow, before the final destroy.
		controller.pause().stop().restart().start().resume()
				.newIntent(new Intent("again"))
				.configurationChange(new Configuration(activity.getResources().getConfiguration()));
		Intent picker = new Intent("pick");
		activity.startActivityForResult(picker, 1);
		shadowOf(activity).receiveResult(picker, 1, new Intent());
		assertTrue(logged("Mainactivity", "onConfigurationChanged"));
		// Destroy is expected to end the process, so it runs inside exits. The destroy notice must
		// still appear in the MiCommplatform log.
		assertTrue(exits(() -> controller.pause().stop().destroy()));
		assertTrue(logged(MiCommplatform.TAG, "onMainActivityDestory " + MainActivity.class.getName()));
	}

	@Test
	public void immersiveModeSetsTheDecorViewFlags() {
		// Sets both flags at once, and after the posted change runs on idle, the decor view must
		// report exactly this mask.
		int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
		activity.TurnImmersiveModeOn(flags);
		idle();
		assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility());
	}
}
