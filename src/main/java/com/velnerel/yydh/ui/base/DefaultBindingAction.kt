/*
 * Ignores the binding; BaseDialog uses it as its post-bind callback.
 */
package com.velnerel.yydh.ui.base

import androidx.databinding.ViewDataBinding

internal object DefaultBindingAction : (ViewDataBinding) -> Unit {
    override fun invoke(p1: ViewDataBinding) {
    }
}
