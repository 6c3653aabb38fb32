/*
 * Starts the request's intent from its activity, or from the business context's context when the
 * activity is null, and on any failure logs it and wakes a thread waiting on the shared lock with
 * a failure result.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import eventlog.EventLogger;

public final class ActivityLaunchTask implements Runnable {
    public final SchemeLaunchRequest state;
    public final Intent intent;
    public final Object lock;

    @Override
    public final void run() {
        try {
            Activity activity = state.activity;
            // A null activity is logged before falling back to the context; if that context is
            // also null, nothing is started and nothing is signalled.
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                EventLogger.logEvent(state.bizContext, "biz", "ErrActNull2", "");
                Context context = state.bizContext.context;
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        } catch (Throwable t) {
            EventLogger.logError(state.bizContext, "biz", "ErrActEx2", t);
            ActivityStarter.onLaunchError(state.activity, state.bizContext, "startActivityEx");
            // The lock's monitor must be held to call notify, which otherwise throws
            // IllegalMonitorStateException; only one waiter is woken.
            synchronized (lock) {
                try {
                    // Wake the waiting caller with a failure result
                    state.result = "scheme_failed";
                    lock.notify();
                } catch (Throwable t2) {
                    EventLogger.logError(state.bizContext, "biz", "BSAResultEx", t2);
                }
            }
        }
    }

    public ActivityLaunchTask(SchemeLaunchRequest state, Intent intent, Object lock) {
        this.state = state;
        this.intent = intent;
        this.lock = lock;
    }
}
