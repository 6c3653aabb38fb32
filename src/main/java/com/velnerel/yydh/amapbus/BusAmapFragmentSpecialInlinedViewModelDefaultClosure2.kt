package com.velnerel.yydh.amapbus

import androidx.fragment.app.Fragment
import app.lifecycle.ViewModelStoreHolder
import org.koin.android.viewmodel.ext.android.b_2
import qualifier.KoinQualifier

class BusAmapFragmentSpecialInlinedViewModelDefaultClosure2(private val fragment: Fragment, private val qualifier: KoinQualifier?, private val owner: () -> ViewModelStoreHolder, private val parameters: () -> Any?) :
    Function0<BusAmapViewModel> by {
    b_2.a<BusAmapViewModel>(fragment, qualifier, owner, BusAmapViewModel::class, parameters)
    }
