/*
 * Bridges the Xiaomi game center SDK into the _65SDK adapter layer as a lazily created singleton.
 * initSDK stores the activity, registers lifecycle callbacks that pass main-activity create and
 * destroy to MiCommplatform, and reports init success. login, pay and exit then open Xiaomi's
 * flows and turn each Xiaomi result code into an _65SDK callback code. A successful login is not
 * reported from here: its uid and session are posted to loginUrl instead. exit uses the activity
 * saved by initSDK, so initSDK must run first.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ReqTask;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MISDK extends _65SDKAdapter2 {

	/**
	 * Built on the first getInstance call; the private constructor keeps other code from creating
	 * more.
	 */
	private static MISDK instance = null;
	/**
	 * Filled from the channel parameters by parseSDKParams.
	 */
	private String appID;
	private String appKey;
	/**
	 * Set by initSDK and passed to miAppExit, so it stays null until initSDK has run.
	 */
	private Activity mActivity;

	private  MISDK(){

	}


	@Override
	public void  login(Activity context){
		// Login codes map as follows: -102 and any unlisted code report 5 (failed), -12 reports 71
		// (canceled), and -18006 reports nothing at all.
		MiCommplatform.getInstance().miLogin(context, new OnLoginProcessListener() {

					@Override
					public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
						switch (code) {
							case -18006:
								break;
							case -102:
								_65SDK.getInstance().onLoginResult(5, "mi sdk login failed!");
								break;
							case -12:
								_65SDK.getInstance().onLoginResult(71, "mi sdk login canceled!");
								break;
							// Success calls no onLoginResult in this method; what follows depends
							// on the request sent below.
							case 0:
								String uid = accountInfo.getUid();
								String session = accountInfo.getSessionId();
								//发送给后台验证
								JSONObject jsonObject = new JSONObject();
								try {
									jsonObject.put("uid",uid);
									jsonObject.put("session",session);
								} catch (JSONException e) {
									// If a put fails, the JSON may lack that field, but the
									// request is still built and sent.
									e.printStackTrace();
								}
								// loginMap wraps the JSON text as request parameters, and loginUrl
								// is not declared in this class, so it comes from the parent
								// adapter.
								ReqTask reqTask = new ReqTask(new AsynTaskDelegateBase(), ParamsUtil.loginMap(jsonObject.toString()), loginUrl);
								reqTask.execute();
								break;
							default:
								_65SDK.getInstance().onLoginResult(5, "mi sdk login failed!");
								break;
						}
					}
				}
		);
	}
	@Override
	public void pay(Activity context, PayParams order) {

		MiBuyInfo miBuyInfo = buildBuyInfo(order);
		try {
			// Pay codes map as follows: 0 reports 10 (success), -18004 reports 33 (canceled),
			// -18003 and any unlisted code report 11 (failed), and -18006 reports nothing.
			MiCommplatform.getInstance().miUniPay(context, miBuyInfo, new OnPayProcessListener() {
				@Override
				public void finishPayProcess(int code) {

					System.out.println("code = " + code);

					switch (code) {
						case -18006:
							break;
						case -18004:
							_65SDK.getInstance().onPayResult(33, "mi sdk pay canceled!");
							break;
						case -18003:
							_65SDK.getInstance().onPayResult(11, "mi sdk pay failed!");
							break;
						case 0:
							_65SDK.getInstance().
									onPayResult(10, "mi sdk pay success!");

							break;
						default:
							_65SDK.getInstance().onPayResult(11, "mi sdk pay failed!");
							break;
					}

				}

			});

		} catch (Exception e) {
			// If starting the payment throws, only the stack trace is printed and no pay result
			// reaches _65SDK.
			e.printStackTrace();
		}
	}

	/**
	 * 参数设置
	 */
	private MiBuyInfo buildBuyInfo( PayParams payParam) {

		// The game's order id, extension and price are copied over unchanged as the CP order id,
		// CP user info and amount.
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(payParam.getOrderID());
		miBuyInfo.setCpUserInfo(payParam.getExtension());
		miBuyInfo.setAmount(payParam.getPrice());
		Bundle mBundle=new Bundle();
		// Numeric fields become strings by concatenation, so a coin count of 120 is stored as
		// "120".
		mBundle.putString("balance", payParam.getCoinNum()+"");// 玩家游戏币余额
		mBundle.putString("vip", payParam.getVip());// 玩家vip等级
		mBundle.putString("lv", payParam.getRoleLevel()+"");// 玩家在渠道的游戏等级
		mBundle.putString("partyName", payParam.getRolePartyName());// 玩家所属帮派名称
		mBundle.putString("roleName", payParam.getRoleName());// 玩家的游戏角色名
		mBundle.putString("roleId", payParam.getRoleId());// 玩家的游戏角色id
		mBundle.putString("serverName", payParam.getServerName());// 玩家游戏区服名称
		miBuyInfo.setExtraInfo(mBundle);

		return miBuyInfo;
	}

	public static MISDK getInstance() {

		// The first call creates the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new MISDK();
		}

		return instance;
	}

	@Override
	protected void initSDK(Activity activity) {
		mActivity = activity;
		// Xiaomi is told about the main activity straight away, and the callback below does the
		// same for any later main-activity onCreate.
		MiCommplatform.getInstance().onMainActivityCreate(activity);
		Log.e("ssss", "初始化成功initSDK");
		// Only onCreate and onDestroy reach Xiaomi; the other lifecycle hooks are left empty.
		_65SDK.getInstance().setActivityCallback(new IActivityCallback() {
			@Override
			public void onCreate(Bundle savedInstanceState, Activity activity) {
				MiCommplatform.getInstance().onMainActivityCreate(activity);
			}
			@Override
			public void onStart(Activity activity) { }
			@Override
			public void onPause(Activity activity) { }
			@Override
			public void onResume(Activity activity) { }
			@Override
			public void onActivityResult(int requestCode, int resultCode,
										 Intent data, Activity activity) { }
			@Override
			public void onNewIntent(Intent intent, Activity activity) { }
			@Override
			public void onStop(Activity activity) { }
			@Override
			public void onRestart(Activity activity) { }
			@Override
			public void onDestroy(Activity activity) {
				MiCommplatform.getInstance().onMainActivityDestory(activity);
			}
			@Override
			public void onBackPressed(Activity activity) { }
			@Override
			public void onConfigurationChanged(Configuration newConfig,
											   Activity activity) { }
		});
		// Init is reported with code 1 whatever happened in the calls above.
		_65SDK.getInstance().onInitResult(1, "init success");

	}

	@Override
	protected void parseSDKParams(SDKParams para) {
		// Only these two keys are read from the parameters.
		appKey = para.getString("AppKey");
		appID = para.getString("AppID");
	}



	/**
	 * 退出和关闭游戏下来框
	 */
	@Override
	public void exit() {
		MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner(){
			@Override
			public void onExit(int code) {
				// Only 10001 counts as a confirmed exit; any other code goes to the cancel branch.
				if(code == 10001){
					//在小米弹框中点击“确认退出”
					//正常退出
					Log.e("xiaomi","退出1");
					_65SDK.getInstance().onExit(34, "mi sdk exit success");
				}else{
					//在小米弹框中点击“取消退出”
					//继续游戏，不退出
					Log.e("xiaomi","退出2");
					// Cancel reports 42, which MainActivity only logs; confirm reports 34.
					_65SDK.getInstance().onExit(42, "mi sdk exit cancel");
				}
			}
		});
	}

	/**
	 * 获取65使用的uid
	 */
	public String get65Uid() {

		// The uid comes from _65SDK, not from this class.
		return _65SDK.getInstance().getUid();
	}
	/**
	 * 设置登出账号
	 */
	@Override
	public void logout(Activity activity) {

		Log.e("logout","click logout");
		// No Xiaomi call is made; logout only reports code 8 to _65SDK.
		_65SDK.getInstance().onLogoutResult(8, "switch");

	}
	/**
	 *切换账号状态。点击游戏里“切换账号”，设置切换账号。
	 */
	@Override
	public void switchLogin() {
		Log.e("switch","click switch");
		// Like logout, this only reports a code (35) and calls nothing on the Xiaomi side.
		_65SDK.getInstance().onSwitchAccount(35, "switch");
	}


	@Override
	public void submitExtraData(UserExtraData extraData){

		// subRoleMsg is not declared here and is inherited from the parent adapter.
		subRoleMsg(extraData);
	}
	/**
	 * The float-window and anti-addiction hooks do nothing for this channel.
	 */
	@Override
	public void showSdkFloatWindow()
	{
	}
	@Override
	public void hideSdkFloatWindow()
	{
	}
	@Override
	public void onAntiAddiction()
	{
	}
}
