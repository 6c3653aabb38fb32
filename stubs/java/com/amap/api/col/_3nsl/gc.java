// Stand-in for an AMap navigation SDK internal (obfuscated gc): the full-link navigation log, one per key. Its settings
// are the public fields; f(ec) keeps a record in memory while the log is enabled (no AMap log server exists here);
// i(type) makes an upload job of a type (1 or 2), which ad runs.
package com.amap.api.col._3nsl;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class gc {
    private static final Map<y6, gc> LOGS = new HashMap<>();

    public Context a;
    /** enabled */
    public boolean c_3;
    /** also on mobile data */
    public boolean d;
    /** write in debug builds */
    public boolean e;
    /** upload in debug builds */
    public boolean f;
    public Object g;
    /** told when a type 2 / type 1 job has run */
    public bd.a_2 j;
    public bd.a_2 k;
    public final List<ec> records = new ArrayList<>();

    public static synchronized gc c(y6 key) {
        gc log = LOGS.get(key);
        if (log == null) {
            log = new gc();
            LOGS.put(key, log);
        }
        return log;
    }

    public je i(int type) {
        return new je(type, new ic());
    }

    public synchronized void f(ec record) {
        if (c_3 && record != null) {
            records.add(record);
        }
    }
}
