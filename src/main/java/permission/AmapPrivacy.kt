package permission

import android.app.Activity
import com.amap.api.location.AMapLocationClient

/** Tells the AMap SDK that its privacy terms were shown to the user (its compliance check before a map is used). */
fun showPrivacy(activity: Activity?) {
    activity?.let { AMapLocationClient.updatePrivacyShow(it, true, true) }
}

/** Tells the AMap SDK that the user agreed to its privacy terms. */
fun showPermission(activity: Activity?) {
    activity?.let { AMapLocationClient.updatePrivacyAgree(it, true) }
}
