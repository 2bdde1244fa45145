/*
 * Application class that passes its own lifecycle on to a KePanProxyApplication through
 * IApplicationListener. Each override calls the framework's super method before it forwards.
 */
package com.cydator.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class SDKApplication extends Application {
    /**
     * Built together with the application object, so it already exists when attachBaseContext, the
     * earliest callback, runs.
     */
    private final IApplicationListener listener = new KePanProxyApplication();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        listener.onProxyTerminate();
    }
}
