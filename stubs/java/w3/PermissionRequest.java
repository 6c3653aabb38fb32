// Stand-in for the XXPermissions-style permission library (w3), which no registry serves: asks Android for runtime
// permissions through the activity's ActivityResultRegistry (RequestMultiplePermissions) and reports to a
// PermissionCallback: onResult(granted, allGranted) if any is granted, onRejected(denied, never) if any is denied,
// "never" when Android would show no rationale for a denied one.
package w3;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionRequest {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public PermissionRequest permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(PermissionCallback callback) {
        if (activity == null) {
            return;
        }
        String[] asked = permissions.toArray(new String[0]);
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register(
                "w3.PermissionRequest#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    deliver(asked, result, callback);
                }));
        launcher.get(0).launch(asked);
    }

    private void deliver(String[] asked, Map<String, Boolean> result, PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : asked) {
            if (Boolean.TRUE.equals(result.get(permission))
                    || PermissionChecker.isGranted(activity, Collections.singletonList(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onResult(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onRejected(denied, never);
        }
    }

    /** Opens this app's permission settings from a fragment. */
    public static void openSettings(Fragment fragment, List<String> permissions) {
        fragment.startActivity(PermissionIntents.getPermissionSettingsIntent(fragment.requireActivity(), permissions));
    }
}
