/*
 * Connects the game to the _65SDK. Requests arrive through the overridden OnHandler methods
 * inherited from XUnityActivity, and are forwarded to _65User or _65Pay, with login and payment
 * posted to the main thread. SDK outcomes come back through the I65SDKListener registered in
 * onCreate, which reports login, logout and account-switch results upward through SendLoginSuccess
 * and SendLogoutSuccess. The lifecycle overrides call the parent first and then the matching
 * _65SDK method. HttpPost is a separate helper that posts a string body on a background thread and
 * hands the reply to an XHttpResultHandler.
 */
package com.lanmera.maina;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk.I65SDKListener;
import com._65.sdk.PayParams;
import com._65.sdk.UserExtraData;
import com._65.sdk._65SDK;
import com._65.sdk.plugin._65Pay;
import com._65.sdk.plugin._65User;
import com.lanmera.unity.ESendGameInfo;
import com.lanmera.unity.XGameInfo;
import com.lanmera.unity.XPayInfo;
import com.lanmera.unity.XUnityActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends XUnityActivity {

	boolean isInited = false;

	/**
	 * These four overrides hand fixed integer codes to the XUnityActivity base, and no method in
	 * this class reads them back.
	 */
	@Override
	protected int getPlatform() {
		return 300;
	}

	@Override
	protected int getGameId() {
		return 4002;
	}

	@Override
	protected int getChannelType() {
		return 101601;
	}

	@Override
	protected int SDKTypeId() {
		return 101600;
	}

	@Override
	protected void OnHandlerInitMessage() {
		XLog("OnHandlerInitMessage");

	}

	String m_uid;

	@Override
	protected void setUserId(String userId) {
		this.m_uid = userId;

	}

	@Override
	protected void setToken(String token) {
		XLog("GetToken");

	}

	@Override
	protected void OnHandlerLoginMessage() {
		// 请求登录
		login();
	}

	// 登录
	private void login() {
		// The SDK login is started on the main thread through runOnMainThread, and its outcome is
		// delivered later to onLoginResult of the listener set in onCreate.
		_65SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				_65User.getInstance().login();
			}
		});

	}
	

	@Override
	protected void OnHandlerLogoutMessage() {
		_65User.getInstance().logout();

	}

	/**
	 * Runs on a new thread so the caller does not block, and on HTTP 200 passes the whole body to
	 * listener on that thread.
	 */
	private void HttpPost(final String Url, final String postData, final XHttpResultHandler listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					byte[] data = postData.getBytes("UTF-8");

					URL url = new URL(Url);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setConnectTimeout(5000);
					conn.setDoOutput(true);
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Connection", "Keep-Alive");
					conn.setRequestProperty("Charset", "UTF-8");
					// The length is the count of UTF-8 bytes rather than characters, so three
					// Chinese characters are declared as 9 bytes.
					conn.setRequestProperty("Content-Length", String.valueOf(data.length));
					conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
					conn.setRequestProperty("X-ClientType", "2");
					OutputStream outStream = conn.getOutputStream();
					outStream.write(data);
					outStream.flush();
					outStream.close();

					if (conn.getResponseCode() == 200) {
						InputStream inputStream = conn.getInputStream();
						ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = inputStream.read(buffer)) != -1) {
							outSteam.write(buffer, 0, len);
						}
						// Decoding happens only after all chunks are collected, so a multi-byte
						// character split across two 1024-byte reads is still decoded whole.
						String result = outSteam.toString("UTF-8");

						XLog("HttpResult:" + result);

						if (listener != null)
							listener.onResult(result);

						outSteam.close();
					} else {
						// This is thrown only to reach the catch below, which logs it, so a
						// non-200 response never calls the listener.
						throw new RuntimeException("请求url失败");
					}
				} catch (Exception e) {
					XLog(e.toString());
				}
			}
		}).start();
	}

	@Override
	protected void OnHandlerPayMessage(final XGameInfo gInfo, final XPayInfo pInfo) {
		// If either info is missing, the payment stops after one log line and the SDK is never
		// called.
		if (gInfo == null) {
			super.XLog("OnHandlerPayMessage gInfo is Null");
			return;
		}

		if (pInfo == null) {
			super.XLog("OnHandlerPayMessage pInfo is Null");
			return;
		}

		XLog("OnHandlerPayMessage pInfo.ExtrasParams:" + pInfo.ExtrasParams);
		XLog("OnHandlerPayMessage pInfo.OrderId:" + pInfo.OrderId);
		XLog("OnHandlerPayMessage pInfo.CallbackUrl:" + pInfo.CallbackUrl);
		XLog("OnHandlerPayMessage pInfo.GoodsName:" + pInfo.GoodsName);
		XLog("OnHandlerPayMessage gInfo.RoleID:" + gInfo.RoleID);
		XLog("OnHandlerPayMessage pInfo.GoodsPrice:" + pInfo.GoodsPrice);
		XLog("OnHandlerPayMessage pInfo.OrderToken:" + pInfo.OrderToken);
		XLog("OnHandlerPayMessage pInfo.ServerId:" + gInfo.ServerID);
		XLog("OnHandlerPayMessage pInfo.ServerName:" + gInfo.ServerName);
		_65SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				PayParams payParams = new PayParams();
				payParams.setBuyNum(1);// 购买的数量
				// The coin count uses the same 100 ratio set below, so a GoodsPrice of 6.0 gives a
				// price of 6 and a coinNum of 600.
				payParams.setCoinNum((int) pInfo.GoodsPrice * 100);// 比例 1元=100充值币
				payParams.setExtension(pInfo.OrderId);// 厂商订单ID
				payParams.setPrice((int) pInfo.GoodsPrice);// 实际支付的金额，以元为单位
				payParams.setProductName(pInfo.GoodsName);// 产品的名称
				payParams.setProductDesc(pInfo.GoodsName);// 产品的描述
				payParams.setRoleId(gInfo.RoleID);// 游戏内角色ID
				payParams.setRoleLevel(gInfo.RoleLevel);// 游戏内角色等级
				payParams.setRoleName(gInfo.RoleName);// 游戏内角色的名字
				payParams.setServerId(gInfo.ServerID);// 服务器ID
				payParams.setServerName(gInfo.ServerName);// 服务器名字
				payParams.setVip(gInfo.VipLevel);// 当前用户VIP等级
				payParams.setProductId(pInfo.GoodsProductID);// 商品编号ID
				payParams.setRatio(100);// 比例 1元=100充值币
				payParams.setOrderID(pInfo.OrderId);// 订单号
				payParams.setAppName("XCBY");

				_65Pay.getInstance().pay(payParams);
			}
		});

	}

	@Override
	protected void OnHandlerUpdateRoleInfoMessage(ESendGameInfo sType, XGameInfo gInfo) {
		if (gInfo == null) {
			super.XLog("OnHandlerPayMessage gInfo is Null");
			return;
		}

		XLog("OnHandlerUpdateRoleInfoMessage sendType:" + sType);

		// sType is only logged, so every send type submits the same role fields.
		UserExtraData userExtraData = new UserExtraData();
		userExtraData.setRoleLevel(String.valueOf(gInfo.RoleLevel));// 角色等级
		userExtraData.setRoleName(gInfo.RoleName);// 角色名字
		userExtraData.setServerID(Integer.valueOf(gInfo.ServerID)); // 服务器ID

		userExtraData.setRoleID(gInfo.RoleID);// 角色ID
		userExtraData.setServerName(gInfo.ServerName); // 服务器名字
		userExtraData.setRolePartyName(gInfo.GuildName);// 公会名字
		// RoleCreateTime must be a decimal number string. A null or non-numeric value makes
		// Long.parseLong throw here, uncaught, and submitExtraData is then not reached.
		userExtraData.setCreateRoleTime(Long.parseLong(gInfo.RoleCreateTime));// 角色创建时间

		_65User.getInstance().submitExtraData(userExtraData);
	}

	@Override
	protected void OnHandlerEnterGame(XGameInfo gInfo) {
		// Entering the game reuses the role-update path with the EnterGame type.
		OnHandlerUpdateRoleInfoMessage(ESendGameInfo.EnterGame, gInfo);
	}

	@Override
	protected void OnHandlerRequestExitMessage() {
		_65User.getInstance().exit();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.SetLog(true);
		// 设置SDK监听，在init之前设置
		_65SDK.getInstance().setSDKListener(new I65SDKListener() {

			// This callback ignores its code, and onAntiAddiction below only logs its code.
			@Override
			public void onResult(int code, String msg) {

			}

			/** 初始化SDK **/
			@Override
			public void onInitResult(int code, String msg) {
				// 初始化结果回调
				_65SDK.getInstance().runOnMainThread(new Runnable() {
					// Toast needs a thread with a Looper, so the result is handled on the main
					// thread. Code 1 counts as success, and any other code only shows a toast
					// without retrying init.
					@Override
					public void run() {
						if (code == 1) {
							XLog("SDKInit Success");
						} else {
							Toast.makeText(MainActivity.this, "请重新登录游戏", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}

			/** SDK退出 **/
			@Override
			public void onExit(int code, String msg) {
				XLog("OnExit Code:" + code + " msg:" + msg);
				// Only codes 8 and 34 close the game: finish ends the activity and System.exit(0)
				// ends the process. Other codes leave the game running.
				if (code == 8 || code == 34) {
					finish();
					System.exit(0);
				}
			}

			/** 登录结果 **/
			@Override
			public void onLoginResult(int code, String data) {
				XLog("LoginResult code:" + code);
				// 这里返回的是登录相关的结果,比如code=4(登录成功返回)
				if (code == 4) {// 登陆成功
					// If data is not JSON or lacks s_token or s_uid, a JSONException is thrown and
					// only printed, so neither login success nor logout is reported.
					try {
						Log.e("demo_dev", "LoginResult received");
						JSONObject reply = new JSONObject(data);
						String token = reply.getString("s_token");
						String uid = reply.getString("s_uid");
						XLog("LoginResult uid:" + uid);
						SendLoginSuccess(uid, token, "");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// 退出
					SendLogoutSuccess();
				}
			}

			/** 注销 **/
			@Override
			public void onLogoutResult(int code, String data) {
				// 8代表注销成功
				XLog("onLogoutResult code:" + code + " data:" + data);
				// Any other code is only logged, and onSwitchAccount below treats every code
				// except 35 the same way.
				if (code == 8)
					SendLogoutSuccess();
			}

			/** 切换帐号 **/
			@Override
			public void onSwitchAccount(int code, String data) {
				// 35代表切换帐号返回注销
				XLog("onSwitchAccount code:" + code + " data:" + data);
				if (code == 35)
					SendLogoutSuccess();
			}

			@Override
			public void onPayResult(int code, String data) {
				// 10代表支付成功
				if (code == 10) {
					// Each result only shows a toast, and codes other than 10, 11 and 33 show
					// nothing.
					Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					// 支付失败
				} else if (code == 11) {
					Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
					// 取消支付
				} else if (code == 33) {
					Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
				}
			}

			/** 防沉迷 **/
			@Override
			public void onAntiAddiction(int code, String msg) {
				Log.e("demo_dev", "onAntiAdd" + code);
			}

		});

		// 调用初始化
		_65SDK.getInstance().init(this);

	}

	@Override
	protected void onStart() {
		super.onStart();
		_65SDK.getInstance().onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 请在Activity对应的生命周期调用对应的方法
		_65SDK.getInstance().onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showfloat();
		_65SDK.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		hidefloat();
		_65SDK.getInstance().onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		_65SDK.getInstance().onRestart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		_65SDK.getInstance().onNewIntent(intent, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		_65SDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// The SDK gets onDestroy before System.exit(0) ends the process, since exiting first would
		// skip that call.
		super.onDestroy();
		_65SDK.getInstance().onDestroy();
		System.exit(0);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back does not finish the activity by itself. It
		// goes through _65User exit, the same as OnHandlerRequestExitMessage.
		XLog("onBackPressed 点击了返回键，调用65User Exit");
		_65User.getInstance().exit();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.e("Mainactivity", "onConfigurationChanged");
		_65SDK.getInstance().onConfigurationChanged(newConfig, this);
	}

	/**
	 * HttpPost calls onResult with the UTF-8 response body on its background thread, not on the
	 * main thread.
	 */
	public interface XHttpResultHandler {
		void onResult(String result);
	}

	private void hidefloat() {
		XLog("game hidefloat");
	}

	private void showfloat() {
		XLog("game showfloat");
	}

}
