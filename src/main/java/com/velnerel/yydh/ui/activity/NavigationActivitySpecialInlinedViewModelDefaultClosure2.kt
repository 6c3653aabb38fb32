/*
 * Resolves a NavigationViewModel through Koin's getViewModel only when invoked. It uses the
 * activity, the optional qualifier and parameters, and the store-holder function it was given at
 * construction.
 */
package com.velnerel.yydh.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.lifecycle.ViewModelStoreHolder
import com.velnerel.yydh.viewmodel.NavigationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NavigationActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreHolder,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner function is passed on rather than called here, so the store is looked up only
        // inside the Koin lookup; a null qualifier selects the unqualified definition.
        return activity.getViewModel(qualifier, null, owner,
            NavigationViewModel::class, parameters)
    }
}
