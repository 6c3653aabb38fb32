// Stand-in for the OAID library's Lenovo id service interface (obfuscated; com.zui.deviceidservice.IDeviceidInterface),
// which no registry serves: the binder interface, its stub (a_3) and the proxy over a remote binder (a_4).
package k1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 extends Binder implements a_2 {
        public static final class a_4 implements a_2 {
            private final IBinder remote;

            public a_4(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
