// Stand-in for the XXPermissions-style permission library (w3), which no registry serves: the intent opening this
// app's permission settings.
package w3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class PermissionIntents {

    private PermissionIntents() {
    }

    /** The app's details page in Settings, where its runtime permissions are switched. */
    public static Intent getPermissionSettingsIntent(Activity activity, List<String> permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.getPackageName(), null));
    }
}
