// Stand-in for an SDK internal merged under this name (obfuscated l6), the one member used here: d() = the payment
// result handed back when the payment screen was never created, in the SDK's resultStatus/memo/result form.
package com.amap.api.col._3nsl;

public final class l6_2 {
    public static String d() {
        return "resultStatus={4000};memo={};result={}";
    }
}
