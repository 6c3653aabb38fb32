package com.velnerel.yydh.home

import androidx.fragment.app.Fragment
import app.lifecycle.ViewModelStoreHolder

// Default view model owner: the fragment's own ViewModelStore
class HomeLocationedFragmentSpecialInlinedViewModelDefaultClosure(
    private val ownerFragment: Fragment,
) : () -> ViewModelStoreHolder {

    override fun invoke() = ViewModelStoreHolder(ownerFragment.viewModelStore)
}
