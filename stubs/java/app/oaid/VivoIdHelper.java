// Stand-in for the OAID library's vivo reader (merged into the app under this name; no registry serves the library):
// support is read from the system property persist.sys.identifierid.supported, the OAID from vivo's id provider.
package app.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import devicelog.LogUtil;

public final class VivoIdHelper {
    private static VivoIdHelper instance;
    public static Context appContext;
    public static Handler handler;
    public static boolean isSupported;
    public static String oaid;
    public static IdObserver oaidObserver;

    public static synchronized VivoIdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VivoIdHelper();
            appContext = context.getApplicationContext();
            handler = new Handler(Looper.getMainLooper());
            isSupported = "1".equals(LogUtil.getSystemProperty("persist.sys.identifierid.supported", "0"));
        }
        return instance;
    }

    /** Type 0 reads the OAID; appId is not used for it. */
    public static void queryId(int type, String appId) {
        if (type != 0 || appContext == null) {
            return;
        }
        Cursor cursor = appContext.getContentResolver().query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
            cursor.close();
        }
    }
}
