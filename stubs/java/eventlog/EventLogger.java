// Stand-in for the Alipay SDK's event log (merged into the app under this name; its own classes are obfuscated): events
// and errors go to the Android log; SequenceDao hands out a sequence per name, kept in shared preferences.
package eventlog;

import android.content.Context;
import android.util.Log;

import payinfo.PayActivityInfo;

public final class EventLogger {
    private static final String TAG = "AlipaySdk";

    public static void logEvent(PayActivityInfo info, String category, String name, String detail) {
        Log.i(TAG, category + "/" + name + ": " + detail);
    }

    public static void logError(PayActivityInfo info, String category, String name, Throwable error) {
        Log.w(TAG, category + "/" + name, error);
    }

    /** The lock that callers hold while they take a sequence. */
    public static final class SequenceStore {
    }

    public static final class SequenceDao {
        public static long nextSequence(Context context, String name) {
            android.content.SharedPreferences prefs = context.getSharedPreferences("alipay_sdk_sequences", Context.MODE_PRIVATE);
            long next = prefs.getLong(name, 0) + 1;
            prefs.edit().putLong(name, next).apply();
            return next;
        }
    }
}
