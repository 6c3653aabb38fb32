// Stand-in for an AMap SDK internal (obfuscated tc), the one member used here: a(error, class, method) reports a caught
// exception; here it goes to the log.
package com.amap.api.col._3nsl;

import android.util.Log;

public final class tc {
    public static void a(Throwable error, String className, String methodName) {
        Log.w("AMapSDK", className + "." + methodName, error);
    }
}
