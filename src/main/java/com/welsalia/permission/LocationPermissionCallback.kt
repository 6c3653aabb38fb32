package com.welsalia.permission

import com.velnerel.yydh.home.HomeLocationedFragment
import logging.showToast
import w3.PermissionCallback
import w3.PermissionRequest

class LocationPermissionCallback(
    val onDenied: (() -> Unit)?,
    val fragment: HomeLocationedFragment,
    val onGranted: () -> Unit,
    val skipRationale: (() -> Boolean)?,
) : PermissionCallback {

    val message = "需要定位权限显示实时公交位置"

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
