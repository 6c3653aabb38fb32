// Stand-in for the XXPermissions-style permission library (w3), which no registry serves: starts an activity for a
// result.
package w3;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
