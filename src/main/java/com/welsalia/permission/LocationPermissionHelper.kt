/*
 * Shows a permission explanation dialog when permissions are missing, then builds a permission
 * request whose callback carries the caller's handlers. Both methods run check, log, dialog and
 * then request in that order, and both store their dialog in the shared field.
 */
package com.welsalia.permission

import com.welsalia.common.CommonLogger
import com.velnerel.yydh.home.HomeLocationedFragment
import com.velnerel.yydh.ui.base.BaseActivity
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.DialogBuilder
import permissions.PermissionChecker
import permissions.PermissionRequest
import permissions.PermissionUtils

object LocationPermissionHelper {

    /**
     * Holds the latest explanation dialog, overwritten by whichever method last found permissions
     * missing.
     */
    var dialog: CommonDialog? = null

    // 未授权时先显示定位权限说明弹窗，再发起权限申请
    fun requestLocationPermission(
        fragment: HomeLocationedFragment,
        onShowRationale: (() -> Unit)?,
        onSuccess: () -> Unit,
    ) {

        val permissions = listOf("android.permission.ACCESS_FINE_LOCATION")

        if (!PermissionChecker.isGranted(fragment.requireContext(), permissions)) {
            CommonLogger.beforePermissionRequest(CommonLogger.instance)
            dialog = DialogBuilder.build(FragmentDescriptionDialog(fragment, "定位权限说明：\n需要定位权限获取位置，在实时公交测试中显示位置信息"))
            dialog?.showInFragment(fragment)
        }

        // This block runs whether or not the grant check above passed.
        with(PermissionRequest(fragment.activity)) {
            // Adds fine location only when absent, so the list never holds it twice.
            if (!PermissionUtils.containsPermission(this.permissions, "android.permission.ACCESS_FINE_LOCATION")) {
                this.permissions.add("android.permission.ACCESS_FINE_LOCATION")
            }
            // A given rationale handler is wrapped to run the caller's action and then return
            // false.
            callback(
                LocationPermissionCallback(
                    onGranted = onSuccess,
                    fragment = fragment,
                    skipRationale = onShowRationale?.let { action -> { action(); false } },
                    onDenied = null
                )
            )
        }
    }

    fun requestPermissionInActivity(
        activity: BaseActivity<*, *>,
        permissions: List<String>,
        rationale: (() -> Boolean)?,
        onDeny: (() -> Unit)?,
        onSuccess: () -> Unit
    ) {
        // 未授权时先显示权限说明弹窗，再发起权限申请
        if (!PermissionChecker.isGranted(activity, permissions)) {
            CommonLogger.beforePermissionRequest(CommonLogger.instance)
            dialog = DialogBuilder.build(ActivityDescriptionDialog(activity))
            dialog?.showInActivity(activity)
        }

        with(PermissionRequest(activity)) {
            // Adds the caller's permissions to the request before the callback is attached.
            addPermission(permissions)
            callback(
                ActivityPermissionCallback(
                    onGranted = onSuccess,
                    activity = activity,
                    onDenied = onDeny,
                    skipRationale = rationale
                )
            )
        }
    }

}
