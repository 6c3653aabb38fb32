// Stand-in for a hex helper of the merged SDK code, written from its caller (app.launch.NaviSupport.generateDeviceId):
// bytes as lower-case hex, two digits each, as the AMap stand-in's vb.s writes them.
package common;

import com.amap.api.col._3nsl.vb;

public final class HexEncoder {
    public static String encode(byte[] bytes) {
        return vb.s(bytes);
    }
}
