// Stand-in for the ZC channel SDK, which no registry serves.
package com.zhengchong.zcgamesdk.util;

import android.content.Context;

public class SPUtil {
    public static void setAutoLogin(Context context, boolean auto) {
        context.getSharedPreferences("zcgamesdk", Context.MODE_PRIVATE).edit().putBoolean("auto_login", auto).apply();
    }
}
