/*
 * Shared do-nothing function object used as a default callback.
 */
package com.velnerel.yydh.util

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
