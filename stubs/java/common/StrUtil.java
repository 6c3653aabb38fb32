// Stand-in for a string helper of the merged SDK code, written from its caller (app.launch.NaviSupport.generateDeviceId):
// isEmpty = null or "".
package common;

public final class StrUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
