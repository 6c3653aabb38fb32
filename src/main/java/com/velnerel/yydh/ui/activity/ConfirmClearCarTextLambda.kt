/*
 * Function object that sets a TextView to a fixed prompt confirming that vehicles should be
 * cleared.
 */
package com.velnerel.yydh.ui.activity

import android.widget.TextView

internal object ConfirmClearCarTextLambda : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = "是否确定要清空车辆"
    }
}
