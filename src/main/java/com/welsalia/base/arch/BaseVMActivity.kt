package com.welsalia.base.arch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.window.setDarkMode
import app.window.setImmersive
import com.velnerel.yydh.BR

/**
 * Inflates the Binding named by VB, binds the view model (createViewModel()) to variable getVariableId(),
 * then calls initView(savedInstanceState).
 */
abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    @Suppress("UNCHECKED_CAST")
    val mViewModel: VM by lazy { createViewModel() as VM }

    abstract fun createViewModel(): BaseViewModel

    /** Whether the base makes the status bar immersive (transparent, dark icons). */
    open fun useImmersiveStatusBar(): Boolean = false

    /** The layout variable the view model is bound to (0 binds none). */
    open fun getVariableId(): Int = BR.viewModel

    open fun initView(savedInstanceState: Bundle?) {
        onInitView(savedInstanceState)
    }

    open fun onInitView(savedInstanceState: Bundle?) {}

    protected open fun inflateBinding(inflater: LayoutInflater): VB =
        BindingInflater.inflate(javaClass, inflater, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useImmersiveStatusBar()) {
            setImmersive(Color.TRANSPARENT)
            setDarkMode(true)
        }
        mViewBinding = inflateBinding(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.lifecycleOwner = this
        if (getVariableId() != 0) {
            mViewBinding.setVariable(getVariableId(), mViewModel)
        }
        initView(savedInstanceState)
    }
}
