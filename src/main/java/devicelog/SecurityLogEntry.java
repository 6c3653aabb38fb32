/*
 * Holds five identifiers and formats them as one comma-separated record. The record starts with a
 * millisecond timestamp taken when toString runs, then appId, userId, a fixed SDK label and
 * version, and the device id, OAID and client id.
 */
package devicelog;

import com.amap.api.col._3nsl.fh;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityLogEntry {
    public final String appId;

    public final String clientId;

    public final String deviceId;

    public final String oaid;

    public final String userId;

    public SecurityLogEntry(String appId, String userId, String deviceId, String oaid, String clientId) {
        this.appId = appId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.oaid = oaid;
        this.clientId = clientId;
    }

    @Override
    public final String toString() {
        // The timestamp is read on every call, so two calls on one entry can give different
        // records.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer stringBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime()));
        stringBuffer.append("," + this.appId);
        stringBuffer.append("," + this.userId);
        stringBuffer.append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202311031119");
        // Each identifier is cut to at most 20 characters.
        StringBuffer withDeviceId = stringBuffer.append("," + (fh.c(this.deviceId) || this.deviceId.length() < 20 ? this.deviceId : this.deviceId.substring(0, 20)));
        // A 25-character value is cut to its first 20 characters. One of exactly 20 goes through
        // substring and comes out unchanged. When fh.c reports true, the value is appended as is.
        StringBuffer withOaid = withDeviceId.append("," + (fh.c(this.oaid) || this.oaid.length() < 20 ? this.oaid : this.oaid.substring(0, 20)));
        StringBuffer withClientId = withOaid.append("," + (fh.c(this.clientId) || this.clientId.length() < 20 ? this.clientId : this.clientId.substring(0, 20)));
        return withClientId.toString();
    }
}
