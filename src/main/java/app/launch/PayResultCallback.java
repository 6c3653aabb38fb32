/*
 * Delivers the result side of a wait/notify handshake: it stores the string in task.result, then
 * wakes one thread waiting on the shared lock. notify needs the lock's monitor, hence the
 * synchronized block, and a Throwable there is logged as BSAResultEx.
 */
package app.launch;

import com.alipay.sdk.app.APayEntranceActivity;

import eventlog.EventLogger;

/**
 * 支付结果回调
 */

public final class PayResultCallback implements APayEntranceActivity.a {

    public final PayTask task;
    public final Object lock;

    public PayResultCallback(PayTask task,Object lock) {
        this.task = task;
        this.lock = lock;
    }

    @Override
    public final void a(String result) {
        task.result = result;
        synchronized (lock) {
            try {
                lock.notify();
            } catch (Throwable tr) {
                EventLogger.logError(task.activityInfo, "biz", "BSAResultEx", tr);
            }
        }
    }

}
