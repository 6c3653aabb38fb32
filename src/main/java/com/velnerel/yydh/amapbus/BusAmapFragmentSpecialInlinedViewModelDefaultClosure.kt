/*
 * Supplies a ViewModelStoreHolder that wraps the given fragment's viewModelStore, so view models
 * are scoped to that fragment.
 */
package com.velnerel.yydh.amapbus

import androidx.fragment.app.Fragment
import app.lifecycle.ViewModelStoreHolder

class BusAmapFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStoreHolder> by {
    ViewModelStoreHolder(
        fragment.viewModelStore
    )
}
