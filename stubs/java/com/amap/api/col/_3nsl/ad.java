// Stand-in for an AMap navigation SDK internal (obfuscated ad): runs one full-link log upload job. There is no AMap log
// server here, so the records stay in gc's memory; the job's listener, if any, is told that it has run.
package com.amap.api.col._3nsl;

import android.content.Context;

public final class ad implements Runnable {
    private final bd.a_2 listener;
    private final je job;

    public ad(Context context, bd.a_2 listener, je job) {
        this.listener = listener;
        this.job = job;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.a(job);
        }
    }
}
