/*
 * Function object that takes no arguments and always returns false.
 */
package com.velnerel.yydh.ui.activity

internal object FalseSupplierLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
