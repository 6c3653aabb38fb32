/*
 * On each invoke, resolves a BusAmapViewModel through Koin for the given fragment. It passes the
 * qualifier, the store-owner supplier and the parameter supplier straight through to getViewModel.
 */
package com.velnerel.yydh.amapbus

import androidx.fragment.app.Fragment
import app.lifecycle.ViewModelStoreHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BusAmapFragmentSpecialInlinedViewModelDefaultClosure2(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelStoreHolder, private val parameters: () -> DefinitionParameters) :
    Function0<BusAmapViewModel> by {
    fragment.getViewModel<BusAmapViewModel>(qualifier, null, owner, BusAmapViewModel::class, parameters)
    }
