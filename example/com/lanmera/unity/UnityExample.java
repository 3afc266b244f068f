package com.lanmera.unity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.lanmera.maina.MainActivity;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.List;
import java.util.function.BooleanSupplier;

import loginbackend.LoginBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays Unity's part against the real MainActivity (run by the README's start command,
 * not by plain mvn test). It starts the login-backend stand-in, launches the activity, then calls
 * it as the engine's scripts do and prints what reaches Unity, each toast and what the backend got.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	private int unitySeen;
	private int toastsSeen;

	@Test
	public void playUnity() throws Exception {
		LoginBackend backend = LoginBackend.start();
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			step("launch MainActivity", () -> true);

			activity.setUnityGameObjectName("SDKReceiver");
			step("setUnityGameObjectName(SDKReceiver)", () -> true);

			MiCommplatform.getInstance().setLoginAnswer(0, new MiAccountInfo("20240611", "mi-session-7f3a"));
			activity.requestLogin("0");
			step("requestLogin, signed in to Xiaomi as uid 20240611", () -> unityCount() > unitySeen);

			activity.requestUpdateRole(0, "acc1", "r100", "Aria", 12, "mage", "f", "3400", "2",
					0, 500, "1718000000", "g7", "Lanterns", 3, "r9", "Bo", "1", "S1 Dawn");
			step("requestUpdateRole(CreateRole)", () -> backend.received().size() >= 2);

			activity.requestPay("order-0001", "6.00", "6", "60 gems", "a pack of 60 gems", "1", "gem60",
					"60", "extra", "", "otk", "acc1", "r100", "Aria", 12, "mage", "f", "3400", "2",
					0, 500, "1718000000", "g7", "Lanterns", 3, "r9", "Bo", "1", "S1 Dawn");
			step("requestPay(6.00)", () -> ShadowToast.shownToastCount() > toastsSeen);

			for (java.util.Map<String, String> form : backend.received()) {
				System.out.println("backend received: " + form);
			}
		} finally {
			backend.stop();
		}
	}

	private static int unityCount() {
		return ShadowLog.getLogsForTag(UnityPlayer.TAG).size();
	}

	/** Runs the main looper until done holds (5 s at most), then prints what is new for Unity. */
	private void step(String name, BooleanSupplier done) throws InterruptedException {
		System.out.println("== " + name);
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag(UnityPlayer.TAG);
		for (; unitySeen < unity.size(); unitySeen++) {
			System.out.println("Unity receives: " + unity.get(unitySeen).msg);
		}
		List<Toast> toasts = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
