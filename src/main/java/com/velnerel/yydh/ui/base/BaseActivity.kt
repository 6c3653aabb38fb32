/*
 * Gives data-binding activities a fixed setup order. onCreate styles the status bar. onInitView
 * then runs binding setup, extras, views, observers, the view model load and the data load.
 * binding and viewModel read the base class's fields on first access and keep those values
 * afterwards.
 */
package com.velnerel.yydh.ui.base

import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding

import app.window.setDarkMode
import app.window.setImmersive

import com.welsalia.base.arch.BaseVMActivity
import com.velnerel.yydh.R
import com.velnerel.yydh.viewmodel.BaseViewModel

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    abstract fun setupBinding()
    abstract fun initView()
    abstract fun loadData()
    abstract fun initObserver()
    abstract fun setupExtras()
    val binding: VB by lazy { mViewBinding }

    val viewModel: VM by lazy { mViewModel }

    @ColorInt
    open fun getStatusBarColor(): Int = getColor(R.color.white)

    /**
     * Final, so subclasses cannot turn on the base class's immersive mode; initStatusBar styles
     * the bar instead.
     */
    final override fun useImmersiveStatusBar(): Boolean {
        return false
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        setupBinding()
        setupExtras()
        init()
    }

    /**
     * Observers are registered before viewModel.load() and loadData(), so they are in place when
     * loading starts.
     */
    fun init() {
        initView()
        initObserver()
        viewModel.load()
        loadData()
    }

    open fun clickBack(view: View) {
        onBackPressed()
    }

    open fun initStatusBar() {
        setImmersive(getStatusBarColor())
        setDarkMode(true)
    }

    /**
     * initStatusBar runs after super.onCreate and uses getStatusBarColor, which is white unless
     * overridden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }
}
