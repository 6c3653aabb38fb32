// Stand-in for the XXPermissions-style permission library (w3), which no registry serves: the obfuscated name the app
// calls for PermissionChecker.isGranted.
package w3;

import android.content.Context;

import java.util.List;

public final class j_2 {

    private j_2() {
    }

    public static boolean b(Context context, List<String> permissions) {
        return PermissionChecker.isGranted(context, permissions);
    }
}
