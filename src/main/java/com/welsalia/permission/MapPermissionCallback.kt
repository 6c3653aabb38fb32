package com.welsalia.permission

import androidx.fragment.app.Fragment
import logging.showToast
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
            fragment.showToast(message)
        } else {
            onGranted.invoke()
        }
    }

    override fun onRejected(permissions: ArrayList<String>, permanently: Boolean) {
        LocationPermissionHelper.dialog?.dismissAllowingStateLoss()
        LocationPermissionHelper.dialog = null
        if (permanently) {
            if (skipRationale?.invoke() == true) return
            fragment.showToast("被永久拒绝授权，请手动授予权限")
            PermissionRequest.openSettings(fragment, permissions)
        } else {
            onDenied?.invoke()
            fragment.showToast(message)
        }
    }
}
