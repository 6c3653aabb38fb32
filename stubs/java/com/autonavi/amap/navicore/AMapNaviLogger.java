// Stand-in for the AMap navigation engine's logger (a native library): nativeInit() has no engine to start here;
// getTreadId() (sic) is the calling thread's id.
package com.autonavi.amap.navicore;

public final class AMapNaviLogger {
    public static void nativeInit() {
    }

    public static long getTreadId() {
        return Thread.currentThread().getId();
    }
}
