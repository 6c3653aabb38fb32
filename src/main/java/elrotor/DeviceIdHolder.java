/*
 * Shared state: the binder connection, the bound device-id interface and a context.
 */
package elrotor;

import android.content.Context;

public final class DeviceIdHolder {
    public DeviceIdServiceConnection connection;
    public k1.a_2 deviceIdInterface;
    public Context context = null;
}
