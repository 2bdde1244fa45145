/*
 * Process-wide singleton that sits between the game's Activity and the SDK. init stores the
 * Activity and the settings, then starts KePanSDK. Results come back through onResult and
 * onLoginResult to the game's SDKListener. The Activity's lifecycle calls go to whichever
 * ActivityCallbackAdapter was set last. A result that arrives while no listener is set is dropped,
 * so GameActivity registers its listener before it calls init.
 */
package com.cydator.sdk;

import android.app.Activity;

public class SDKManager {
    public interface SDKListener {
        void onResult(int code, String msg);
        void onLoginResult(String data);
    }

    private static SDKManager instance;
    private Activity context;
    private SDKParams params;
    private SDKListener listener;
    /**
     * Starts as an adapter that does nothing, so lifecycle calls made before setActivityCallback
     * have no effect.
     */
    private ActivityCallbackAdapter callback = new ActivityCallbackAdapter();

    public static SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    public void init(Activity context, SDKParams params) {
        this.context = context;
        this.params = params;
        KePanSDK.getInstance().initSDK(params);
    }

    public Activity getContext() {
        return context;
    }

    public int getCurrChannel() {
        // Parses the channel setting as an integer, so a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException. params stays null until init has run.
        return Integer.parseInt(params.getString("channel"));
    }

    public void setSDKListener(SDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.callback = callback;
    }

    public void onResult(int code, String msg) {
        if (listener != null) listener.onResult(code, msg);
    }

    public void onLoginResult(String data) {
        if (listener != null) listener.onLoginResult(data);
    }

    public void onResume() { callback.onResume(); }
    public void onPause() { callback.onPause(); }
    public void onStop() { callback.onStop(); }
    public void onDestroy() { callback.onDestroy(); }
    public void onRestart() { callback.onRestart(); }
    public void onBackPressed() { callback.onBackPressed(); }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        callback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
