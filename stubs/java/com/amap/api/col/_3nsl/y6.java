// Stand-in for an AMap navigation SDK internal (obfuscated y6): the key of the one full-link navigation log (see gc).
package com.amap.api.col._3nsl;

public final class y6 {
    private static final y6 INSTANCE = new y6();

    public static y6 g() {
        return INSTANCE;
    }
}
