/*
 * String lookup over the map given to the constructor, which it keeps by reference rather than
 * copying.
 */
package com.cydator.sdk;

import java.util.Map;

public class SDKParams {
    private final Map<String, String> configs;

    public SDKParams(Map<String, String> configs) {
        this.configs = configs;
    }

    public String getString(String key) {
        return configs.get(key);
    }
}
