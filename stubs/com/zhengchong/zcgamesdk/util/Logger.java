// Stand-in for the ZC channel SDK, which no registry serves.
package com.zhengchong.zcgamesdk.util;

public class Logger {
    public static boolean on = true;

    public static void enabled(boolean enabled) { on = enabled; }
}
