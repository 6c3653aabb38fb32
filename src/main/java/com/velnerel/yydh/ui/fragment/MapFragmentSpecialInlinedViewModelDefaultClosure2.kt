package com.velnerel.yydh.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.velnerel.yydh.viewmodel.MapViewModel
import app.lifecycle.ViewModelStoreHolder
import org.koin.android.viewmodel.ext.android.b_2
import qualifier.Qualifier

class MapFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreHolder,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return b_2.a(fragment, qualifier, owner, MapViewModel::class, parameters)
    }
}
