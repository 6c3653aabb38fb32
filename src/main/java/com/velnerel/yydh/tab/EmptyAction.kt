/*
 * A shared no-op action for wherever a () -> Unit is required.
 */
package com.velnerel.yydh.tab

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
