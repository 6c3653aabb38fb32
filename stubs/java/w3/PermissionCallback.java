// Stand-in for the XXPermissions-style permission library (w3), which no registry serves: the request's callback.
package w3;

import java.util.ArrayList;

public interface PermissionCallback {

    /** Some asked permissions are granted; allGranted tells whether all are. */
    void onResult(ArrayList<String> permissions, boolean allGranted);

    /** Some asked permissions are denied; never tells whether one of them may not be asked again. */
    void onRejected(ArrayList<String> permissions, boolean never);
}
