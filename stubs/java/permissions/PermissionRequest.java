// Stand-in for the XXPermissions-style permission library, which no registry serves: the second package name the
// app imports it under; a thin alias of w3.PermissionRequest.
package permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import w3.PermissionCallback;

public class PermissionRequest extends w3.PermissionRequest {

    public PermissionRequest(FragmentActivity activity) {
        super(activity);
    }

    public PermissionRequest addPermission(List<String> permissions) {
        permission(permissions);
        return this;
    }

    public void callback(PermissionCallback callback) {
        request(callback);
    }
}
