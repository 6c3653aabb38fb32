/*
 * A no-argument function that always returns false, passed to MapPermissionCallback.
 */
package com.velnerel.yydh.ui.fragment

internal object ConstantFalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
