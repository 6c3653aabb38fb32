/*
 * Supplies the fragment's own view-model store, wrapped in a holder, as the owner for resolving
 * the mine view model.
 */
package com.velnerel.yydh.ui.fragment

import androidx.fragment.app.Fragment
import app.lifecycle.ViewModelStoreHolder

class MineStoreProvider(private val fragment: Fragment) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        return ViewModelStoreHolder(fragment.viewModelStore)
    }
}
