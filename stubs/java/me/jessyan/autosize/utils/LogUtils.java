// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: its log helper, over android.util.Log.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
