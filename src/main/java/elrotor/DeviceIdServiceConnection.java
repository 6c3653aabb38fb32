/*
 * Binds a device-id service for a DeviceIdHolder. On connect it turns the binder into a k1.a_2
 * interface and stores it in the holder, and on disconnect it clears that field. Users of the
 * holder read the interface from it.
 */
package elrotor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdHolder owner;

    public DeviceIdServiceConnection(DeviceIdHolder deviceIdHolder) {
        this.owner = deviceIdHolder;
    }

    /**
     * A null binder leaves the owner with a null interface, the same state a disconnect produces.
     */
    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        k1.a_2 deviceIdInterface;
        if (iBinder == null) {
            deviceIdInterface = null;
        } else {
            // Uses the local interface when in the same process, otherwise a proxy over the binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            deviceIdInterface = localInterface instanceof k1.a_2 ? (k1.a_2) localInterface : new k1.a_2.a_3.a_4(iBinder);
        }
        this.owner.deviceIdInterface = deviceIdInterface;
    }

    /**
     * After a disconnect the holder has no interface until the next onServiceConnected.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.deviceIdInterface = null;
    }
}
