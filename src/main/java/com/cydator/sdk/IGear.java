/*
 * Marker plugin interface; its PLUGIN_TYPE constant identifies gear plugins.
 */
package com.cydator.sdk;

public interface IGear extends IPlugin {
    public static final int PLUGIN_TYPE = 10;

}
