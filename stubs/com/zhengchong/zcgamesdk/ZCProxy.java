// Stand-in for the ZC channel SDK, which no registry serves.
package com.zhengchong.zcgamesdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;
import com.zhengchong.zcgamesdk.model.SubAccount;
import com.zhengchong.zcgamesdk.util.Logger;

import java.util.Random;

public class ZCProxy {
    private static ZCSDKEventReceiver receiver;
    private static boolean inited;

    private static void log(String msg) {
        if (Logger.on) Log.i("ZCProxy", msg);
    }

    public static void attachBaseContext(Context base) { log("attachBaseContext " + base); }

    public static void init(Activity activity, String appid, String appkey, int orientation, ZCSDKEventReceiver r) {
        log("init appid=" + appid + " orientation=" + orientation);
        receiver = r;
        inited = !TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey);
        if (inited) r.onZCInitSuccess();
        else r.onZCInitFailed("appid or appkey missing");
    }

    public static void startLogin(Activity activity) {
        log("startLogin");
        String id = String.valueOf(100000 + new Random().nextInt(900000));
        if (inited) receiver.onZCLoginSuccess(new SubAccount(id, "guest" + id));
        else receiver.onZCLoginFailed("not initialized");
    }

    public static void startPay(Activity activity, PayInfo payInfo) {
        log("startPay " + payInfo);
        receiver.onZCPayFailed("unpaid");
    }

    public static void exitLogin(Activity activity) { log("exitLogin"); }

    public static void reportRoleInfo(Activity activity, GameRoleInfo info) { log("reportRoleInfo " + info); }

    public static void exitApp(Activity activity) {
        log("exitApp");
        activity.finish();
        receiver.onZCSDKExit();
    }

    public static void onZCResume() { log("onZCResume"); }
    public static void onZCPause() { log("onZCPause"); }
    public static void onZCStop() { log("onZCStop"); }
    public static void onZCDestroy() { log("onZCDestroy"); }
    public static void onZCRestart() { log("onZCRestart"); }
    public static void onZCBackPressed(Activity activity) { log("onZCBackPressed"); }

    public static void onZCRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onZCRequestPermissionsResult " + requestCode);
    }
}
