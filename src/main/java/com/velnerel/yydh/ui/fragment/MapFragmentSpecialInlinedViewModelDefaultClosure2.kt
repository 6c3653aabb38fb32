/*
 * When invoked, resolves the map view model through Koin, using the fragment, an optional
 * qualifier, a store-owner supplier and an optional parameter supplier.
 */
package com.velnerel.yydh.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.velnerel.yydh.viewmodel.MapViewModel
import app.lifecycle.ViewModelStoreHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MapFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreHolder,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The second argument is passed as null, and the result comes back typed as the base
        // ViewModel, so callers must cast it.
        return fragment.getViewModel(qualifier, null, owner, MapViewModel::class, parameters)
    }
}
