/*
 * Forwards each observed value to a callback given at construction in the same way as
 * DispatchingObserver: kind 0 goes through deliverToCallback, and any other kind calls the
 * callback directly.
 */
package com.velnerel.yydh.databinding

import androidx.lifecycle.Observer

class DispatchingObserverAlt(kind: Int, callback: (Any?) -> Unit) : Observer<Any?> {
    val kind: Int
    val callback: (Any?) -> Unit
    override fun onChanged(value: Any?) {
        when (this.kind) {
            KIND_ADAPTER -> deliverToCallback(value, this.callback)
            else -> this.callback.invoke(value)
        }
    }

    private companion object {
        private val KIND_ADAPTER: Int = 0
    }

    init {
        this.kind = kind
        this.callback = callback
    }
}
