/*
 * Function object that empties the text of whatever TextView it receives.
 */
package com.velnerel.yydh.ui.activity

import android.widget.TextView

internal object ClearTextViewLambda : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = ""
    }
}
