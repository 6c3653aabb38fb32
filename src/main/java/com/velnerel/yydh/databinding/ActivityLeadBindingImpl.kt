/*
 * Binds the lead screen's layout to its views and wires the next button's click handling. The
 * constructor maps the root, button and pager, then marks everything dirty and requests a rebind.
 * Setting the click listener sets a dirty bit and requests a rebind. executeBindings later
 * consumes the bits under a lock and gives the button a reusable Function0Impl, which advances the
 * pager or, on its last page, opens the home tab screen.
 */
package com.velnerel.yydh.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import ui.binding.BindingAdapters
import com.welsalia.base.util.IntentStarter
import com.hjq.shape.view.ShapeButton
import com.velnerel.yydh.R
import com.velnerel.yydh.tab.HomeTabActivity
import com.velnerel.yydh.ui.activity.LeadActivity
import com.velnerel.yydh.viewmodel.LeadViewModel
import com.velnerel.yydh.BR

class ActivityLeadBindingImpl : ActivityLeadBinding {
    /**
     * Bit 0x1 marks a changed click listener and 0x4 a full invalidation; the starting -1 sets all
     * bits until the constructor's invalidateAll replaces it with 0x4.
     */
    private var dirtyFlags: Long = -1
    /**
     * Kept across rebinds so the button keeps receiving the same Function0Impl instance, with only
     * its activity swapped.
     */
    private var onNextClickListener: Function0Impl? = null
    private var boundView0: RelativeLayout? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[1] as ShapeButton,
        bindings[2] as ViewPager
    ) {
        btNext.setTag(null)
        boundView0 = bindings[0] as RelativeLayout?
        boundView0!!.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as LeadActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as LeadViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(OnClickListener: LeadActivity?) {
        mOnClickListener = OnClickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: LeadViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * No observable fields are registered, since the super call passes 0, so no field change ever
     * triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing under the lock means a setter running during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val onClickListener: LeadActivity? = mOnClickListener
        var onClickListenerOnNextClick: Function0Impl? = null
        // Mask 0x5 matches a listener change (0x1) or a full invalidation (0x4); with a null
        // activity the wrapper stays null and the button gets a null handler.
        if ((dirtyFlags and 0x5L) != 0L && onClickListener != null) {
            var listener = onNextClickListener
            if (listener == null) {
                listener = Function0Impl()
                onNextClickListener = listener
            }
            onClickListenerOnNextClick = listener.setValue(onClickListener)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            BindingAdapters.bindClickInterval(
                btNext,
                onClickListenerOnNextClick
            )
        }
    }

    // Listener Stub Implementations
    class Function0Impl : Function0<Unit> {
        private var value: LeadActivity? = null
        fun setValue(value: LeadActivity?): Function0Impl? {
            this.value = value
            // Returning null for a null activity means executeBindings passes no handler, so
            // invoke never runs with an empty value.
            return if (value == null) {
                null
            } else this
        }

        override fun invoke() {
            val value = this.value!!
            // With three pages, item 2 equals 3 - 1, so it leaves for the home screen; items 0 and
            // 1 step forward by one.
            if (value.requireBinding().vpLead.currentItem == value.mPageViewsLazy.value.size - 1) {
                // 跳转到首页
                val starter = IntentStarter(value)
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.startActivity(HomeTabActivity::class.java, null)
                // 退出引导页
                value.finish()
            } else {
                // 移动到下一页
                value.obtainBinding().vpLead.setCurrentItem(value.obtainBinding().vpLead.currentItem + 1)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.vp_lead, 2)
        }
    }
}
