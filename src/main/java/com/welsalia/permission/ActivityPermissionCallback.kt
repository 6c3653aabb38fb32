/*
 * Handles a permission result for an activity. Both methods first dismiss and clear the shared
 * dialog held by LocationPermissionHelper. onResult runs onGranted when its flag is true, and
 * otherwise runs onDenied and shows message. onRejected, on a permanent refusal, shows a toast and
 * launches the permission settings intent for result, unless skipRationale returns true.
 */
package com.welsalia.permission

import com.velnerel.yydh.ui.base.BaseActivity
import logging.ToastUtils
import w3.ActivityLauncher
import w3.PermissionCallback
import w3.PermissionIntents

class ActivityPermissionCallback(
    val onDenied: (() -> Unit)?,
    val activity: BaseActivity<*, *>,
    val onGranted: () -> Unit,
    val skipRationale: (() -> Boolean)?,
) : PermissionCallback {

    val message = "未获得权限,无法继续"

    override fun onResult(permissions: ArrayList<String>, permanently: Boolean) {
        LocationPermissionHelper.dialog?.dismissAllowingStateLoss()
        LocationPermissionHelper.dialog = null
        if (!permanently) {
            onDenied?.invoke()
            ToastUtils.show(activity, message)
        } else {
            onGranted.invoke()
        }
    }

    override fun onRejected(permissions: ArrayList<String>, permanently: Boolean) {
        LocationPermissionHelper.dialog?.dismissAllowingStateLoss()
        LocationPermissionHelper.dialog = null
        if (permanently) {
            // A null skipRationale counts as false, so the toast and settings screen still appear.
            if (skipRationale?.invoke() == true) return
            ToastUtils.show(activity, "被永久拒绝授权，请手动授予权限")
            val intent = PermissionIntents.getPermissionSettingsIntent(activity, permissions)
            ActivityLauncher.startActivityForResult(activity, intent, 1025)
        } else {
            onDenied?.invoke()
            ToastUtils.show(activity, message)
        }
    }
}
