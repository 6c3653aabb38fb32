// Stand-in for the XXPermissions-style permission library, which no registry serves: its permission-list helper.
package permissions;

import java.util.List;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean containsPermission(List<String> permissions, String permission) {
        return permissions.contains(permission);
    }
}
