/*
 * Branching helpers: a permission check that runs one of two actions, a null split for Location,
 * and a fragment launcher for StartActivityForResult whose outcome goes to a (success, data)
 * action through ResultActionCallback.
 */
package com.velnerel.yydh.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.velnerel.yydh.database.table.Location
import w3.j_2

fun Context.checkPermissions(
    permissions: List<String>,
    hasPermissionAction: () -> Unit,
    noPermissionAction: () -> Unit
) {
    // Exactly one of the two actions runs, chosen by j_2.b's result for this context and list.
    if (j_2.b(this, permissions)) {
        hasPermissionAction.invoke()
    } else {
        noPermissionAction.invoke()
    }
}

/**
 * 提供快速分支的工具函数
 */
fun Location?.ifLocationPresent(isnull: () -> Unit, notNull: (Location) -> Unit) {
    if (this != null) {
        notNull(this)
    } else {
        isnull()
    }
}

/**
 * 快速生成一个基于 Action 的启动
 */
inline fun Fragment.registerStartActivityForResult(noinline resultAction: ((success: Boolean, data: Intent) -> Unit)): ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(), ResultActionCallback(resultAction)
)
