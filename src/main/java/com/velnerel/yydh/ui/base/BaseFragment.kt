/*
 * When the view is created, copies the base class's view model and binding into public fields.
 * onViewCreated then makes the status bar transparent and runs the setup hooks in a fixed order,
 * ending with the view model load and the data load.
 */
package com.velnerel.yydh.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import android.graphics.Color
import app.window.setDarkMode
import app.window.setImmersive

import com.welsalia.base.arch.BaseVMFragment
import com.velnerel.yydh.viewmodel.BaseViewModel

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun setupBinding()
    abstract fun initView()
    abstract fun initListeners()
    abstract fun loadData()
    abstract fun initObserver()

    override fun useImmersiveStatusBar(): Boolean {
        return false
    }

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // binding and viewModel are set only after super.createView returns. They can be used from
        // onViewCreated onward but not earlier.
        val v = super.createView(inflater, container)
        viewModel = mViewModel
        binding = mViewBinding
        return v
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setImmersive(Color.TRANSPARENT)
        requireActivity().setDarkMode(true)
        // The fragment itself, rather than its view lifecycle, is the owner for LiveData observed
        // by the binding.
        binding.lifecycleOwner = this
        setupBinding()
        initView()
        initListeners()
        initObserver()
        viewModel.load()
        loadData()
    }
}
