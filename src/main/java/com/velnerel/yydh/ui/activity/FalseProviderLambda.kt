/*
 * Function object that takes no arguments and always returns false.
 */
package com.velnerel.yydh.ui.activity

internal object FalseProviderLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
