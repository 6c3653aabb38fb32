// Stand-in for an AMap navigation SDK internal (obfuscated bd): holds the listener told when a full-link log job has run.
package com.amap.api.col._3nsl;

public final class bd {
    public interface a_2 {
        void a(je job);
    }
}
