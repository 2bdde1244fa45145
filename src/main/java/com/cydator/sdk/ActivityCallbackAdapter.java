package com.cydator.sdk;

/**
 * The game Activity's lifecycle as SDKManager hands it on; each hook does nothing by default.
 */
public class ActivityCallbackAdapter {
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onRestart() {}
    public void onBackPressed() {}
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {}
}
