/*
 * Application lifecycle listener that only hands the base context to ZCProxy when it is attached;
 * the create, configuration-change and terminate hooks do nothing.
 */
package com.cydator.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.zhengchong.zcgamesdk.ZCProxy;

public class KePanProxyApplication implements IApplicationListener {

    public KePanProxyApplication() {
    }

    @Override
    public void onProxyCreate() {

    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        ZCProxy.attachBaseContext(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onProxyTerminate() {

    }
}
