package com.welsalia.base.arch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.window.setDarkMode
import app.window.setImmersive
import com.velnerel.yydh.BR

/**
 * createView() inflates the Binding named by VB and binds the view model (mViewModel, by default createViewModel())
 * to variable getVariableId(); initData() runs once the view exists.
 */
abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    @Suppress("UNCHECKED_CAST")
    open val mViewModel: VM by lazy { createViewModel() as VM }

    open fun createViewModel(): BaseViewModel =
        throw IllegalStateException("${javaClass.name} gives no view model")

    /** Whether the base makes the activity's status bar immersive (transparent, dark icons). */
    open fun useImmersiveStatusBar(): Boolean = false

    /** The layout variable the view model is bound to (0 binds none). */
    open fun getVariableId(): Int = BR.viewModel

    open fun initData() {}

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mViewBinding = BindingInflater.inflate(javaClass, inflater, container)
        if (getVariableId() != 0) {
            mViewBinding.setVariable(getVariableId(), mViewModel)
        }
        return mViewBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        if (useImmersiveStatusBar()) {
            requireActivity().setImmersive(Color.TRANSPARENT)
            requireActivity().setDarkMode(true)
        }
        initData()
    }
}
