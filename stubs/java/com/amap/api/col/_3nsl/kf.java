// Stand-in for an AMap navigation SDK internal (obfuscated kf): the SDK's background executor; e.c(task) runs a task on
// one background thread.
package com.amap.api.col._3nsl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class kf {
    public static final kf e = new kf();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amap-navi-log");
        thread.setDaemon(true);
        return thread;
    });

    public void c(Runnable task) {
        executor.execute(task);
    }
}
