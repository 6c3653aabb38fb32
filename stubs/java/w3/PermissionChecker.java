// Stand-in for the XXPermissions-style permission library (w3), which no registry serves: grant check over Android's
// own permission state.
package w3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
