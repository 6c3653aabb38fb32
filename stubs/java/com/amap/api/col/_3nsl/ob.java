// Stand-in for an AMap navigation SDK internal (obfuscated ob): r(context) makes a new full-link log trace id
// (32 hex digits).
package com.amap.api.col._3nsl;

import android.content.Context;

import java.util.UUID;

public final class ob {
    public static String r(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
