/*
 * Robolectric test that plays a short game session against the SDK. start fills the shared
 * settings map and launches GameActivity, whose onCreate registers a listener and calls
 * SDKManager.init. The run test then logs in, submits a role, pays, logs out and exits, and
 * finally takes the Activity down. Every SDK result ends up as a string in the static results
 * list, whichever callback carried it, and KePanSDKTest reads that same list.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

/** A short game run on the ZC stand-in: mvn -B test -Dtest=GameExample */
@RunWith(RobolectricTestRunner.class)
@Config(application = SDKApplication.class)
public class GameExample {
    /**
     * Static so KePanSDKTest can read it. Entries build up across starts until a caller clears the
     * list.
     */
    static final List<String> results = new ArrayList<>();
    /**
     * Shared by every start call and handed to SDKParams without a copy. Keys therefore persist
     * between runs, and later puts show through earlier SDKParams objects.
     */
    static final Map<String, String> settings = new HashMap<>();

    static ActivityController<GameActivity> start(String appid, String orientation) {
        settings.put("KP_APPID", appid);
        settings.put("KP_APPKEY", "demo-key");
        settings.put("gameName_Need", "Demo Game");
        settings.put("ORIENTATION", orientation);
        // getCurrChannel parses this as an integer, and KePanSDKTest expects the pay callback
        // address to end with it.
        settings.put("channel", "12");
        // setup drives the Activity through create, start and resume. init and the first resume
        // forwarding have therefore run by the time this returns.
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            SDKManager.getInstance().setSDKListener(new SDKManager.SDKListener() {
                // Inside the anonymous listener this call resolves to the listener's own
                // onLoginResult. Coded results are recorded as the code and message joined by a
                // space, for example "1 init seuccess".
                public void onResult(int code, String msg) { onLoginResult(code + " " + msg); }
                public void onLoginResult(String data) { results.add(data); System.out.println("game got " + data); }
            });
            // The listener is set first so that the init result is recorded rather than dropped.
            SDKManager.getInstance().init(this, new SDKParams(settings));
        }

        @Override protected void onResume() { super.onResume(); SDKManager.getInstance().onResume(); }
        @Override protected void onPause() { super.onPause(); SDKManager.getInstance().onPause(); }
        @Override protected void onStop() { super.onStop(); SDKManager.getInstance().onStop(); }
        @Override protected void onDestroy() { super.onDestroy(); SDKManager.getInstance().onDestroy(); }
        @Override protected void onRestart() { super.onRestart(); SDKManager.getInstance().onRestart(); }
        @Override public void onBackPressed() { super.onBackPressed(); SDKManager.getInstance().onBackPressed(); }
        @Override public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
            SDKManager.getInstance().onRequestPermissionResult(code, permissions, results);
        }
    }

    @Test
    public void run() {
        // Sends the Android log that Robolectric captures to standard output, so the ZCProxy
        // messages show during the run.
        ShadowLog.stream = System.out;
        ActivityController<GameActivity> game = start("demo-app", "landscape");
        // Fetched after start, so this is the instance that init has just configured.
        KePanSDK sdk = KePanSDK.getInstance();
        sdk.login();
        UserExtraData role = new UserExtraData();
        role.setRoleName("Ann");
        sdk.submitUserInfo(role);
        PayParams pay = new PayParams();
        pay.setPrice(6);
        pay.setProductName("60 gems");
        sdk.pay(pay);
        sdk.logout();
        sdk.exit();
        // Taking the Activity down also runs the pause, stop and destroy forwarding.
        game.pause().stop().destroy();
    }
}
