/*
 * List fragment base that, once the host activity is created, makes its status bar transparent and
 * calls setDarkMode(true), the same styling BaseFragment applies.
 */
package com.velnerel.yydh.ui.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import android.graphics.Color
import app.window.setDarkMode
import app.window.setImmersive

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    /**
     * Final, so list fragments cannot skip this styling by overriding it.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setImmersive(Color.TRANSPARENT)
        requireActivity().setDarkMode(true)
    }
}
