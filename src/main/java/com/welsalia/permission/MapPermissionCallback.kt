/*
 * Handles a permission result the same way as LocationPermissionCallback, but for any Fragment and
 * with its own message. The shared dialog in LocationPermissionHelper is dismissed and cleared
 * first in both methods. Then a true flag in onResult runs onGranted, and a false one runs
 * onDenied with a toast.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import logging.ToastUtils
import w3.PermissionCallback
import w3.PermissionRequest

class MapPermissionCallback(
    val onDenied: (() -> Unit)?,
    val fragment: Fragment,
    val onGranted: () -> Unit,
    val skipRationale: (() -> Boolean)?,
) : PermissionCallback {

    val message = "未获得权限,无法继续"

    override fun onResult(permissions: ArrayList<String>, permanently: Boolean) {
        LocationPermissionHelper.dialog?.dismissAllowingStateLoss()
        LocationPermissionHelper.dialog = null
        if (!permanently) {
            onDenied?.invoke()
            ToastUtils.show(fragment, message)
        } else {
            onGranted.invoke()
        }
    }

    override fun onRejected(permissions: ArrayList<String>, permanently: Boolean) {
        LocationPermissionHelper.dialog?.dismissAllowingStateLoss()
        LocationPermissionHelper.dialog = null
        if (permanently) {
            // Only a true result skips the toast and the settings screen; a null skipRationale
            // lets both happen.
            if (skipRationale?.invoke() == true) return
            ToastUtils.show(fragment, "被永久拒绝授权，请手动授予权限")
            PermissionRequest.openSettings(fragment, permissions)
        } else {
            onDenied?.invoke()
            ToastUtils.show(fragment, message)
        }
    }
}
