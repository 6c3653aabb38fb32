// Stand-in for the Alipay SDK's screen starter (merged into the app under this name), the one member used here:
// onLaunchError records a failed start in the event log.
package app.launch;

import android.app.Activity;

import eventlog.EventLogger;
import payinfo.PayActivityInfo;

public final class ActivityStarter {
    public static void onLaunchError(Activity activity, PayActivityInfo info, String reason) {
        EventLogger.logEvent(info, "biz", "LaunchError", reason);
    }
}
