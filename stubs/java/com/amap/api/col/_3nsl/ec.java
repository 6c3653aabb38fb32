// Stand-in for an AMap navigation SDK internal (obfuscated ec): one full-link navigation log record (trace id, JSON text).
package com.amap.api.col._3nsl;

public final class ec {
    public final String traceId;
    public final String content;

    private ec(String traceId, String content) {
        this.traceId = traceId;
        this.content = content;
    }

    public static ec a(String traceId, String content) {
        return new ec(traceId, content);
    }
}
