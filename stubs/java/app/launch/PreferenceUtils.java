// Stand-in for the Alipay SDK's preference store (merged into the app under this name): putString keeps a value in the
// SDK's shared preferences file.
package app.launch;

import android.content.Context;

import payinfo.PayActivityInfo;

public final class PreferenceUtils {
    public static void putString(Context context, PayActivityInfo info, String key, String value) {
        context.getSharedPreferences("alipay_sdk_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
