/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package com.velnerel.yydh.ui.activity

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
