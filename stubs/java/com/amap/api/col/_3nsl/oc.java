// Stand-in for an AMap SDK internal (obfuscated oc), the one member used here: f(value) = the int's four bytes,
// most significant first.
package com.amap.api.col._3nsl;

public final class oc {
    public static byte[] f(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
