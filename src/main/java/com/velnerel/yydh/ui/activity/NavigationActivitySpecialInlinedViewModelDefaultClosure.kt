/*
 * Wraps an activity's ViewModelStore in a ViewModelStoreHolder each time it is invoked, giving a
 * store-owner function.
 */
package com.velnerel.yydh.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.ViewModelStoreHolder

class NavigationActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: AppCompatActivity
) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        val owner: ViewModelStoreOwner = activity
        // Read on each call, not at construction, so each invoke wraps the activity's current
        // store.
        val viewModelStore = owner.viewModelStore
        return ViewModelStoreHolder(viewModelStore)
    }
}
