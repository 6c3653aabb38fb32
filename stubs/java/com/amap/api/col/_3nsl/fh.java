// Stand-in for an AMap SDK internal (obfuscated fh), the one member used here: c(text) = text is null or empty.
package com.amap.api.col._3nsl;

public final class fh {
    public static boolean c(String text) {
        return text == null || text.length() == 0;
    }
}
