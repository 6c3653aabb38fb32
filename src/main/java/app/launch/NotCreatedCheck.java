/*
 * Runs a deferred check: if the task has activity info whose created flag is still false, it logs
 * ErrActNotCreated. When the global config is also enabled, it marks the info handled and passes
 * l6_2.d() to the callback.
 */
package app.launch;

import com.alipay.sdk.app.APayEntranceActivity;
import com.amap.api.col._3nsl.l6_2;

import config.ConfigHolder;
import eventlog.EventLogger;
import payinfo.PayActivityInfo;

/**
 * 目标 activity 未创建时记录日志，并按配置直接回调结果
 */

public final class NotCreatedCheck implements Runnable {
    public final PayTask task;
    public final APayEntranceActivity.a callback;

    public NotCreatedCheck(PayTask task,
                           PayResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PayActivityInfo activityInfo = task.activityInfo;
        if (activityInfo != null && !activityInfo.created) {
            EventLogger.logEvent(activityInfo, "biz", "ErrActNotCreated", "");
            if (ConfigHolder.getConfig().enabled) {
                // When the callback is a PayResultCallback, this result lands in task.result and
                // wakes the thread waiting on its lock.
                task.activityInfo.handled = true;
                final String finalResp = l6_2.d();
                callback.a(finalResp);
            }
        }
    }
}
