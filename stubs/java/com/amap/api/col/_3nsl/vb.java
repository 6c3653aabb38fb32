// Stand-in for an AMap SDK internal (obfuscated vb), the members used here: s(bytes) = lower-case hex, i(text) = its
// UTF-8 bytes, n(text) = the SDK's hidden-string reader, which is NOT reproduced: the text comes back as given.
package com.amap.api.col._3nsl;

import java.nio.charset.StandardCharsets;

public final class vb {
    public static String n(String text) {
        return text;
    }

    public static String s(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    public static byte[] i(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
