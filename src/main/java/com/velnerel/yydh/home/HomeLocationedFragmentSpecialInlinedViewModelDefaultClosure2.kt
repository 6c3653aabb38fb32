package com.velnerel.yydh.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier

class HomeLocationedFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: (() -> Any?)?,
    private val parameters: (() -> Any?)?,
) : (() -> ViewModel) {
    override fun invoke(): ViewModel =
        org.koin.android.viewmodel.ext.android.b.a(
            fragment,
            qualifier,
            owner,
            HomeLocationedViewModel::class,
            parameters
        )
}
