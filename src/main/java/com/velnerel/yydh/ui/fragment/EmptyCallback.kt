/*
 * A no-argument function that does nothing, passed to MapPermissionCallback.
 */
package com.velnerel.yydh.ui.fragment

internal object EmptyCallback : Function0<Unit> {
    override fun invoke() {
    }
}
