/*
 * Builds a factory lambda that resolves HomeLocationedViewModel through Koin. It uses the store
 * that the supplied owner lambda returns.
 */
package com.velnerel.yydh.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.lifecycle.ViewModelStoreHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeLocationedFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreHolder,
    private val parameters: (() -> DefinitionParameters)?,
) : (() -> ViewModel) {
    /**
     * Each call asks Koin again, and the qualifier and parameter lambda are passed through
     * unchanged.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(
            qualifier,
            null,
            owner,
            HomeLocationedViewModel::class,
            parameters
        )
}
