package com.velnerel.yydh.ui.activity

/**
 * Function object with no arguments whose invoke does nothing.
 */
internal object UnitSupplierLambda : () -> Unit {
    override fun invoke() {
    }
}
