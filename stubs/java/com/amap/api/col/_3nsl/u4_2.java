// Stand-in for an AMap navigation SDK internal (obfuscated u4): reads one boolean navigation setting, here from the
// app's shared preferences file "amap_navi_settings", or the given default when it was never written.
package com.amap.api.col._3nsl;

import android.content.Context;

public final class u4_2 {
    public static boolean g(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("amap_navi_settings", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
