// Stand-in for an AMap navigation SDK internal (obfuscated je): a full-link log upload job of one type; f holds its
// options (an ic).
package com.amap.api.col._3nsl;

public final class je {
    public final int type;
    public Object f;

    public je(int type, Object options) {
        this.type = type;
        this.f = options;
    }
}
