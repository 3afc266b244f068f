/*
 * Connects Unity to the LebianSdk update service through one shared instance. Init stores the
 * application context in a static field that each SDK call receives. QueryUpdate only logs its
 * status code, while download progress goes back to Unity through UnitySendMessage to the
 * GameObject named by SetUnityObjName, so Init and SetUnityObjName should come before
 * GetDownloadProportion.
 */
package com.lanmera.unityplugin;

import android.content.Context;
import android.util.Log;

import com.excelliance.lbsdk.IDownloadProportionCallback;
import com.excelliance.lbsdk.IQueryUpdateCallback;
import com.excelliance.lbsdk.LebianSdk;
import com.unity3d.player.UnityPlayer;

public class XLeBianMgr {
    private static Context unityApplicationContext = null;
    /**
     * Created when the class loads, so getInstance normally returns this object.
     */
    private static XLeBianMgr instance = new XLeBianMgr();
    private String UnityObjName;

    public static XLeBianMgr getInstance(){
        if (instance == null){
            instance = new XLeBianMgr();
        }
        return instance;
    }

    public void SetUnityObjName(String name){
        this.UnityObjName = name;
    }

    public void Init(Context applicationContext){
        unityApplicationContext = applicationContext;
        Log.d("LeBianMgr", "Init:" + (applicationContext != null));
    }

    public void QueryUpdate(){
        Log.d("LeBianMgr", "QueryUpdate");

        IQueryUpdateCallback callback = new IQueryUpdateCallback() {
            @Override
            public void onUpdateResult(int statusCode) {
                Log.d("LeBianMgr", "onResume result="+ statusCode);

            }
        };
        // Only logs; the SDK query below still runs with a null context.
        if (unityApplicationContext == null){
            Log.d("LeBianMgr", "unityApplicationContext is null");
        }
        LebianSdk.queryUpdate(unityApplicationContext, callback, null);

    }

    public void DownloadFullRes(){
        LebianSdk.downloadFullRes(unityApplicationContext);
    }

    public void GetDownloadProportion()
    {
        // Unlike QueryUpdate, progress is not requested at all without a context.
        if (unityApplicationContext == null)
        {
            Log.d("LeBianMgr", "GetDownloadProportion failed ,context null");
            return;
        }
        IDownloadProportionCallback callback = new IDownloadProportionCallback() {

            @Override
            public void onDownloadProportion(int progress) {
                Log.d("LeBianMgr", "LeBian GetDownloadProportion"+ progress);
                // Progress is sent as a string argument to the OnDownloadProportion method on the
                // named Unity GameObject.
                UnityPlayer.UnitySendMessage(UnityObjName, "OnDownloadProportion", String.valueOf(progress));
            }
        };
        LebianSdk.getDownloadProportion(unityApplicationContext, callback);
    }
}
