// Stand-in for the XXPermissions-style permission library, which no registry serves: the second package name the
// app imports it under; a thin alias of w3.PermissionChecker.
package permissions;

import android.content.Context;

import java.util.List;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return w3.PermissionChecker.isGranted(context, permissions);
    }
}
