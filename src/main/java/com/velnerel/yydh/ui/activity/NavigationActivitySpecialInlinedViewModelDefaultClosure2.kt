package com.velnerel.yydh.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.velnerel.yydh.viewmodel.NavigationViewModel

class NavigationActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: AppCompatActivity,
    private val qualifier: v6.a_2?,
    private val owner: () -> l6.a_2,
    private val parameters: Function0<*>?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return org.koin.android.viewmodel.ext.android.a_2.a(activity, qualifier, owner,
            NavigationViewModel::class, parameters)
    }
}
