/*
 * Handles a permission result for HomeLocationedFragment. Both methods dismiss and null the shared
 * dialog in LocationPermissionHelper before branching, so no stale reference outlives the request.
 * onResult runs onGranted on a true flag, and otherwise onDenied plus a toast of message.
 */
package com.welsalia.permission

import com.velnerel.yydh.home.HomeLocationedFragment
import logging.ToastUtils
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
            ToastUtils.show(fragment, message)
        } else {
            onGranted.invoke()
        }
    }

    override fun onRejected(permissions: ArrayList<String>, permanently: Boolean) {
        LocationPermissionHelper.dialog?.dismissAllowingStateLoss()
        LocationPermissionHelper.dialog = null
        // A permanent refusal shows a toast and calls PermissionRequest.openSettings with the
        // refused permissions. A true skipRationale returns before either step happens.
        if (permanently) {
            if (skipRationale?.invoke() == true) return
            ToastUtils.show(fragment, "被永久拒绝授权，请手动授予权限")
            PermissionRequest.openSettings(fragment, permissions)
        } else {
            onDenied?.invoke()
            ToastUtils.show(fragment, message)
        }
    }
}
