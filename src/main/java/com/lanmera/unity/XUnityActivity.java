/*
 * Connects a Unity game to SDK features such as login, payment, role updates and exit. The request
 * methods pack their arguments into Message objects and post them to a Handler bound to this
 * activity's thread. That Handler's handleMessage sends each message id to an OnHandler* hook,
 * which is empty here and filled in by a subclass. Results go back through Send* methods, which
 * build JSON payloads and deliver them with UnitySendMessage to the game object registered by
 * setUnityGameObjectName. That registration must come before any Send* call, because callUnityFunc
 * throws while no object name is set.
 */
package com.lanmera.unity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.lanmera.unity.util.Helper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XUnityActivity extends UnityPlayerActivity implements Handler.Callback {

    /**
     * Controls XLog output only; it starts false, so XLog prints nothing until SetLog(true) is
     * called.
     */
    private boolean m_Debug = false;
    protected Context mContext = null;
    /**
     * Stays empty until the first setUnityGameObjectName call; while it is empty, callUnityFunc
     * throws instead of messaging Unity.
     */
    private String gameObjectName = "";
    /**
     * Once true, later setUnityGameObjectName calls report MsgOnInitFailed and leave
     * gameObjectName unchanged. A subclass that sets it before the first call would leave the name
     * empty.
     */
    protected boolean isInit = false;
    protected final static String TAG = "XGameDebug";

    /* ======================== MESSAGE ======================== */
    private final static int MSG_TurnImmersiveModeOn = 200;
    /**
     * These values are case labels in handleMessage, so they must stay distinct; the compiler
     * rejects duplicate labels.
     */
    private final static int MSG_INIT = 100;
    private final static int MSG_LOGIN = 101;
    private final static int MSG_LOGOUT = 102;
    private final static int MSG_PAY = 103;
    private final static int MSG_EXIT = 104;
    private final static int MSG_ROLEINFO = 105;
    private final static int MSG_EXTEND_FUNC = 106;
    private final static int MSG_LOGIN_ENTERGAME = 107;
    private final static int MSG_LEVELUP = 108;
    private final static int MSG_CREATE_ROLE = 109;

    /**
     * Built in a field initializer, so it attaches to the Looper of the thread that creates the
     * activity, which for an Activity is the main thread; every OnHandler* hook therefore runs
     * there.
     */
    private Handler mHandler = new Handler(this);

    /**
     * Default identifiers for subclasses to override; getGameId and getChannelType become the
     * GameId and ChannelId fields of the login and switch-account payloads.
     */
    protected int getPlatform() {
        return 0;
    }

    protected int getChannelType() {
        return 0;
    }

    protected int getSubChannelType() {
        return 0;
    }

    protected int getGameId() {
        //游戏的Id
        return 0;
    }

    /* ======================== DEVICE ========================= */
    protected Activity GetUnityActivity() {
        return UnityPlayer.currentActivity;
    }

    /* ======================== OVERRIDE ======================= */
    protected void OnHandlerInitMessage() {
    }

    protected void OnHandlerLoginMessage() {
    }

    protected void OnHandlerPayMessage(final XGameInfo payGameInfo,
                                       final XPayInfo mPayInfo) {
    }

    protected void OnHandlerUpdateRoleInfoMessage(final ESendGameInfo type,
                                                  final XGameInfo updateInfo) {

    }

    protected void OnHandlerEnterGame(final XGameInfo updateInfo) {

    }

    protected void OnHandlerLogoutMessage() {
    }

    protected void OnHandlerRequestExitMessage() {
    }

    /**
     * Defaults for subclasses to override.
     */
    protected boolean hasExitDialog() {
        return true;
    }

    protected boolean isMultiplePackUID() {
        return false;
    }

    protected void ShowPopWindow(boolean show) {
    }

    private String initErrMsg;

    /* ======================== XPlatform ======================== */
    // 设置Log是否显示
    public void SetLog(boolean b) {
        m_Debug = b;
    }

    /* ======================== LifeCircle ======================== */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must create first; a failure while capturing the context is logged and
        // swallowed, so the activity keeps running.
        super.onCreate(savedInstanceState);
        try {
            mContext = UnityPlayer.currentActivity;
            Helper.SetContext(this);
        } catch (Exception e) {
            Log.e(TAG, "XUnityActivity OnCreate error" + e.getMessage());
            Log.e(TAG, "XUnityActivity OnCreate error" + e.toString());
            e.printStackTrace();
        }
    }

    //退出应用程序
    protected void requestExitRelease() {
        Log.d(TAG, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdrequestExitRelease()");
        // finish() alone would leave the process alive; System.exit(0) then ends the whole
        // process.
        this.finish();
        System.exit(0);
    }

    /* ======================== SDK ======================== */
    // 初始化      回调消息是 MsgOnInitSuccess/MsgOnInitFailed
    protected void requestInit() {
        XLog("requestInit");
        // The hook runs later on the Handler's thread, and the outcome comes back through
        // SendInitSuccess or SendInitFail.
        mHandler.sendEmptyMessage(MSG_INIT);
    }

    // 登录
    protected void requestLogin(String isAutoLogin) {
        XLog("requestLogin");
        mHandler.sendEmptyMessage(MSG_LOGIN);
    }

    // 退出登录
    protected void requestLogout(String any) {
        mHandler.sendEmptyMessage(MSG_LOGOUT);
    }

    // 退出游戏
    protected void requestExit(String any) {
        mHandler.sendEmptyMessage(MSG_EXIT);
    }

    // 支付
    protected void requestPay(
            String orderId,
            String goodsPrice,
            String exchangeRealMoney,
            String goodsName,      //商品名称
            String goodsDesc,      //商品描述
            String goodsTotal,     //购买数量
            String goodsProductID,
            String goodsID,
            String extrasParams,
            String callbackUrl,
            String orderToken,
            String accountID,
            String roleID,         //角色ID
            String roleName,       //角色名
            int roleLevel,         //等级
            String roleType,
            String roleGender,
            String roleTotalExp,
            String vipLevel,       //VIP等级
            long realMoney,
            long gameMoney,
            String roleCreateTime,
            String guildID,
            String guildName,
            int guildLevel,
            String guildCaptainID,
            String guildCaptainName,
            String serverID,       //区服ID
            String serverName) {
        // Numeric fields are parsed here, on the calling thread, before anything is posted. For
        // example, goodsTotal "3" becomes 3 and goodsPrice "6.00" becomes 6.0. A null or
        // non-numeric string throws NumberFormatException and no pay message is sent.
        XPayInfo mPayInfo = new XPayInfo();
        mPayInfo.GoodsID = goodsID;
        mPayInfo.GoodsDesc = goodsDesc;
        mPayInfo.GoodsProductID = goodsProductID;
        mPayInfo.GoodsTotal = Integer.parseInt(goodsTotal);
        mPayInfo.GoodsPrice = Double.parseDouble(goodsPrice);
        mPayInfo.ExchangeRealMoney = exchangeRealMoney;
        mPayInfo.OrderId = orderId;
        mPayInfo.ExtrasParams = extrasParams;
        mPayInfo.GoodsName = goodsName;
        mPayInfo.CallbackUrl = callbackUrl;
        mPayInfo.OrderToken = orderToken;

        XGameInfo mGameInfo = new XGameInfo();
        mGameInfo.AccountID = accountID;
        mGameInfo.RoleName = roleName;
        mGameInfo.RoleID = roleID;
        mGameInfo.RoleLevel = roleLevel;
        mGameInfo.RoleType = roleType;
        mGameInfo.RoleTotalExp = roleTotalExp;
        mGameInfo.RoleCreateTime = roleCreateTime;
        mGameInfo.GameMoney = gameMoney;
        mGameInfo.RealMoney = realMoney;
        mGameInfo.RoleGender = roleGender;
        mGameInfo.VipLevel = vipLevel;
        mGameInfo.GuildID = guildID;
        mGameInfo.GuildLevel = guildLevel;
        mGameInfo.GuildName = guildName;
        mGameInfo.GuildCaptainID = guildCaptainID;
        mGameInfo.GuildCaptainName = guildCaptainName;
        mGameInfo.ServerID = serverID;
        mGameInfo.ServerName = serverName;

        Message message = mHandler.obtainMessage(MSG_PAY);
        // The keys "payInfo" and "gameInfo" must match the lookups in the MSG_PAY case; a
        // mismatched key reaches OnHandlerPayMessage as null.
        HashMap reqMap = new HashMap();
        reqMap.put("payInfo", mPayInfo);
        reqMap.put("gameInfo", mGameInfo);
        message.obj = reqMap;
        message.sendToTarget();
    }

    // 更新角色信息
    protected void requestUpdateRole(
            int gameAction,
            String accountID,
            String roleID,         //角色ID
            String roleName,       //角色名
            int roleLevel,         //等级
            String roleType,
            String roleGender,
            String roleTotalExp,
            String vipLevel,       //VIP等级
            long realMoney,
            long gameMoney,
            String roleCreateTime,
            String guildID,
            String guildName,
            int guildLevel,
            String guildCaptainID,
            String guildCaptainName,
            String serverID,        //区服ID
            String serverName        //区服
    ) {
        XGameInfo mGameInfo = new XGameInfo();

        mGameInfo.AccountID = accountID;
        mGameInfo.RoleName = roleName;
        mGameInfo.RoleID = roleID;
        mGameInfo.RoleLevel = roleLevel;
        mGameInfo.RoleType = roleType;
        mGameInfo.RoleTotalExp = roleTotalExp;
        mGameInfo.RoleCreateTime = roleCreateTime;
        mGameInfo.GameMoney = gameMoney;
        mGameInfo.RealMoney = realMoney;
        mGameInfo.RoleGender = roleGender;
        mGameInfo.VipLevel = vipLevel;
        mGameInfo.GuildID = guildID;
        mGameInfo.GuildLevel = guildLevel;
        mGameInfo.GuildName = guildName;
        mGameInfo.GuildCaptainID = guildCaptainID;
        mGameInfo.GuildCaptainName = guildCaptainName;
        mGameInfo.ServerID = serverID;
        mGameInfo.ServerName = serverName;
        // Turns the integer action from Unity into the enum that is passed to
        // OnHandlerUpdateRoleInfoMessage as the update type.
        ESendGameInfo eSendGameInfo= ESendGameInfo.valueOf(gameAction);

        // The keys "gameInfo" and "updateType" must match what the MSG_ROLEINFO case reads back.
        Message message = mHandler.obtainMessage(MSG_ROLEINFO);
        HashMap reqMap = new HashMap();
        reqMap.put("gameInfo", mGameInfo);
        reqMap.put("updateType", eSendGameInfo);
        message.obj = reqMap;
        message.sendToTarget();
    }

    // 角色进入游戏
    protected void requestEnterGame(
            String accountID,
            String roleID,         //角色ID
            String roleName,       //角色名
            int roleLevel,         //等级
            String roleType,
            String roleGender,
            String roleTotalExp,
            String vipLevel,       //VIP等级
            long realMoney,
            long gameMoney,
            String roleCreateTime,
            String guildID,
            String guildName,
            int guildLevel,
            String guildCaptainID,
            String guildCaptainName,
            String serverID,       //区服ID
            String serverName      //区服
    ) {
        Log.i(TAG, "requestEnterGame");
        XGameInfo mGameInfo = new XGameInfo();
        mGameInfo.AccountID = accountID;
        mGameInfo.RoleName = roleName;
        mGameInfo.RoleID = roleID;
        mGameInfo.RoleLevel = roleLevel;
        mGameInfo.RoleType = roleType;
        mGameInfo.RoleTotalExp = roleTotalExp;
        mGameInfo.RoleCreateTime = roleCreateTime;
        mGameInfo.GameMoney = gameMoney;
        mGameInfo.RealMoney = realMoney;
        mGameInfo.RoleGender = roleGender;
        mGameInfo.VipLevel = vipLevel;
        mGameInfo.GuildID = guildID;
        mGameInfo.GuildLevel = guildLevel;
        mGameInfo.GuildName = guildName;
        mGameInfo.GuildCaptainID = guildCaptainID;
        mGameInfo.GuildCaptainName = guildCaptainName;
        mGameInfo.ServerID = serverID;
        mGameInfo.ServerName = serverName;

        // Only a gameInfo entry is stored; the MSG_LOGIN_ENTERGAME case reads back just that key.
        Message message = mHandler.obtainMessage(MSG_LOGIN_ENTERGAME);
        HashMap reqMap = new HashMap();
        reqMap.put("gameInfo", mGameInfo);
        message.obj = reqMap;
        message.sendToTarget();
    }

    //设置Token
    protected void setToken(String message) {

    }

    //设置用户id
    protected void setUserId(String message) {

    }

    /** ======================== 标准回调函数 ======================== */
    protected int SDKTypeId() {
        return 0;
    }

    //错误码101
    protected void SendInitFail() {
        // Every Send* method ends in callUnityFunc, so it throws if no game object name has been
        // registered yet. Error codes are sent as strings; here the payload is
        // {"Msg":"InitFail","ErrorCode":"101"}.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Msg", "InitFail");
            jSONObject.put("ErrorCode", "101");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callUnityFunc("MsgOnInitFailed", jSONObject.toString());
    }

    //成功返回1
    protected void SendInitSuccess() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Msg", "InitSuccess");
            jSONObject.put("ErrorCode", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callUnityFunc("MsgOnInitSuccess", jSONObject.toString());
    }

    //202 取消
    protected void SendLoginCancel() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Msg", "LoginCancel");
            jSONObject.put("ErrorCode", "202");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The Unity-side method has to be named exactly as written here, since UnitySendMessage
        // matches the name literally.
        callUnityFunc("MsgOnLoginCanel", jSONObject.toString());
    }

    //201 失败
    protected void SendLoginFail() {
        // Delegates with an empty description, so Data is "" in the payload.
        SendLoginFail("");
    }

    protected void SendLoginFail(String desc) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Msg", "LoginFail");
            jSONObject.put("ErrorCode", "201");
            jSONObject.put("Data", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callUnityFunc("MsgOnLoginFailed", jSONObject.toString());
    }

    //成功返回1
    protected void SendLoginSuccess(String uid, String session, String userName) {
        // Passes an empty object, so Data serialises as {}.
        SendLoginSuccess(uid, session, userName, new JSONObject());
    }

    protected void SendLoginSuccess(String uid, String session, String userName, JSONObject jSONObject) {
        // A null extra object is replaced with an empty one so that Data is always an object.
        // Example: uid "u1", session "t", userName "n" gives
        // {"GameId":0,"ChannelId":0,"Msg":"LoginSuccess","ErrorCode":"1","UserName":"n","UID":"u1","Token":"t","Data":{}}
        // with the default getters.
        if (jSONObject == null) jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("GameId", getGameId());
            jSONObject2.put("ChannelId", getChannelType());
            jSONObject2.put("Msg", "LoginSuccess");
            jSONObject2.put("ErrorCode", "1");
            jSONObject2.put("UserName", userName);
            jSONObject2.put("UID", uid);
            jSONObject2.put("Token", session);
            jSONObject2.put("Data", jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callUnityFunc("MsgOnLoginSuccess", jSONObject2.toString());
    }

    protected void SendLogoutFail() {

    }

    protected void SendLogoutSuccess() {
        JSONObject jSONObject = new JSONObject();
        // Sends the literal "{}" as the parameter.
        callUnityFunc("MsgOnLogoutSuccess", jSONObject.toString());
    }

    //没有支付的取消
    protected void SendPayCancel() {

    }

    //错误码401 失败
    protected void SendPayFail() {
        SendPayFail("", "", "\u05a7\ufffd\ufffd\u02a7\ufffd\ufffd");
    }

    protected void SendPayFail(String desc) {
        SendPayFail("", "", desc);
    }

    /**
     * The overloads all reach the three-argument form. This one puts "PayFail" in Msg; the
     * one-argument form sends empty order ids with the given text.
     */
    protected void SendPayFail(String ThirdOrderID, String CPOrderID) {
        SendPayFail(ThirdOrderID, CPOrderID, "PayFail");
    }

    protected void SendPayFail(String ThirdOrderID, String CPOrderID,
                               String desc) {
        JSONObject jSONObject = new JSONObject();
        try {
            // For failures, Msg carries the caller's description rather than a fixed tag;
            // ErrorCode is always "401".
            jSONObject.put("Msg", desc);
            jSONObject.put("ErrorCode", "401");
            jSONObject.put("ThirdOrderID", ThirdOrderID);
            jSONObject.put("CPOrderID", CPOrderID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callUnityFunc("MsgOnPayFailed", jSONObject.toString());
    }

    //成功返回0
    protected void SendPaySuccess() {
        SendPaySuccess("", "");
    }

    protected void SendPaySuccess(String ThirdOrderID, String CPOrderID) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Msg", "PaySuccess");
            // Pay success reports ErrorCode "0", while init and login success report "1".
            jSONObject.put("ErrorCode", "0");
            jSONObject.put("ThirdOrderID", ThirdOrderID);
            jSONObject.put("CPOrderID", CPOrderID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callUnityFunc("MsgOnPaySuccess", jSONObject.toString());
    }

    protected void SendSwitchAccount(String uid, String session,
                                     String userName) {
        // Same shape as the login-success payload, but with Msg "SwitchAccount" and delivered to
        // MsgOnSwitchAccount.
        SendSwitchAccount(uid, session, userName, new JSONObject());
    }

    protected void SendSwitchAccount(String uid, String session,
                                     String userName, JSONObject jSONObject) {
        if (jSONObject == null) jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("GameId", getGameId());
            jSONObject2.put("ChannelId", getChannelType());
            jSONObject2.put("Msg", "SwitchAccount");
            jSONObject2.put("ErrorCode", "1");
            jSONObject2.put("UserName", userName);
            jSONObject2.put("UID", uid);
            jSONObject2.put("Token", session);
            jSONObject2.put("Data", jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callUnityFunc("MsgOnSwitchAccount", jSONObject2.toString());
    }

    // 退出成功
    protected void SendExitSuccess() {
    }

    // 退出失败
    protected void SendExitFail() {
    }

    /** ======================== ImmersiveMode ========================*/
    protected void TurnImmersiveModeOn(int navigationMode) {
        Log.d("CCC", "wahaha:" + navigationMode);
        // Passes the mode in arg1 so that handleMessage can apply it on the Handler's thread; view
        // changes must happen on the UI thread.
        Message message = mHandler.obtainMessage(MSG_TurnImmersiveModeOn, navigationMode, 0);
        message.sendToTarget();
    }

    protected void OnTurnImmersiveModeOn(final int navigationMode) {
        // Expects View.SYSTEM_UI_FLAG_* bits; the value replaces the decor view's current flags
        // instead of being merged with them.
        getWindow().getDecorView().setSystemUiVisibility(navigationMode);
    }
    /**
     * END ImmersiveMode
     */

    /**
     * ======================== UNITY PUBLIC INTERFACE ========================
     */
    /**
     * 日志Debug信息
     */
    protected void XLog(final String log) {
        if (m_Debug) Log.i(TAG, log);
    }

    public void setUnityGameObjectName(String strGameObj) {
        // Only the first call registers the name and reports MsgOnInitSuccess with "{}". Any later
        // call keeps the first name and reports MsgOnInitFailed through it, adding errMsg only
        // when initErrMsg is non-empty.
        if (isInit) {
            JSONObject jObj = new JSONObject();

            if ( TextUtils.isEmpty(initErrMsg) ){
                Log.e("unity.android", "error message -> empty");
            }
            else{
                Log.e("unity.android", "error message -> " + initErrMsg);
                try{
                    jObj.put("errMsg", initErrMsg);
                }
                catch (Exception e){
                }
            }
            callUnityFunc("MsgOnInitFailed", jObj.toString());
        } else {
            isInit = true;
            // The name must be assigned before callUnityFunc runs below, otherwise that call would
            // throw.
            gameObjectName = strGameObj;
            callUnityFunc("MsgOnInitSuccess", new JSONObject().toString());
        }

    }


    public void callUnityFunc(String msgFuncName, String msgParam) {
        // TextUtils.isEmpty treats both null and "" as unset; in either case this throws rather
        // than silently dropping the message.
        if (TextUtils.isEmpty(gameObjectName)) {
            XLog("callUnityFunc error, gameObjectName" + gameObjectName + "funcName:" + msgFuncName + " paramStr:" + msgParam);
            throw new NullPointerException("gameObject is null, please set gameObject first");
        } else {
            // Unity receives the call asynchronously on its own thread, keyed by the object name,
            // the method name and a single string parameter.
            UnityPlayer.UnitySendMessage(gameObjectName, msgFuncName, msgParam);
        }
    }

    //处理消息
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // MSG_EXTEND_FUNC 与沉浸模式共用同一处理
            case MSG_EXTEND_FUNC:
            // Reads the mode from arg1; a MSG_EXTEND_FUNC message that carries no arg1 applies 0,
            // which clears the UI flags.
            case MSG_TurnImmersiveModeOn: {
                int navigationMode = msg.arg1;
                OnTurnImmersiveModeOn(navigationMode);
            }
            break;
            case MSG_INIT: {
                Log.e(TAG, "login");
                OnHandlerInitMessage();
            }
            break;
            case MSG_LOGIN: {
                Log.e(TAG, "login");
                OnHandlerLoginMessage();
            }
            break;
            case MSG_LOGOUT: {
                Log.e(TAG, "logout");
                OnHandlerLogoutMessage();
            }
            break;
            case MSG_PAY: {
                Log.e(TAG, "pay");
                // The casts rely on requestPay having stored an XPayInfo and an XGameInfo under
                // these keys. Note that the hook takes the game info first and the pay info
                // second.
                final HashMap reqMap = (HashMap) msg.obj;
                final XPayInfo payInfo = (XPayInfo) reqMap.get("payInfo");
                final XGameInfo gameInfo = (XGameInfo) reqMap.get("gameInfo");
                OnHandlerPayMessage(gameInfo, payInfo);
            }
            break;
            case MSG_EXIT: {
                Log.e(TAG, "exit");
                OnHandlerRequestExitMessage();
            }
            break;
            case MSG_LOGIN_ENTERGAME: {
                final HashMap reqMap = (HashMap) msg.obj;
                final XGameInfo gameInfo = (XGameInfo) reqMap.get("gameInfo");
                this.OnHandlerEnterGame(gameInfo);
            }
            break;
            case MSG_ROLEINFO: {
                Log.e(TAG, "update role info");
                final HashMap reqMap = (HashMap) msg.obj;
                final XGameInfo gameInfo = (XGameInfo) reqMap.get("gameInfo");
                // The update type is the enum made in requestUpdateRole, not the raw integer.
                final ESendGameInfo actionType = (ESendGameInfo) reqMap.get("updateType");
                this.OnHandlerUpdateRoleInfoMessage(actionType, gameInfo);
            }
            break;
            // Ids without a case here, including any not posted by these methods, are ignored.
            default:
                break;
        }
        // Returning false tells the Handler that the message was not consumed, so it also calls
        // its own handleMessage, which does nothing for a plain Handler.
        return false;
    }
}
