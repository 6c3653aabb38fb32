/*
 * Adapts an ActivityResult to a two-argument action: success is true only for RESULT_OK, and a
 * missing data Intent becomes an empty one, so data is never null.
 */
package com.velnerel.yydh.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * 表示子页面退出时的处理
 */
class ResultActionCallback(val resultAction: (success: Boolean, data: Intent) -> Unit) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        resultAction(result.resultCode == Activity.RESULT_OK, result.data ?: Intent())
    }
}
