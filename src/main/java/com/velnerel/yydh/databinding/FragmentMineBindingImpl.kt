/*
 * Binds a root layout and eight text views to a MineFragment click handler. Setting the handler or
 * invalidating marks a dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the object's lock. When bit 0x1 or 0x4 is set, it gives each text view one of five
 * cached listeners, each forwarding clicks to one fragment method. Four of the views share the
 * update listener, and the view model is stored but not read here.
 */
package com.velnerel.yydh.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ui.binding.BindingAdapters
import com.velnerel.yydh.ui.fragment.MineFragment
import com.velnerel.yydh.viewmodel.MineViewModel
import com.velnerel.yydh.BR

open class FragmentMineBindingImpl : FragmentMineBinding {
    /**
     * Changes waiting for executeBindings: 0x1 marks a new click handler and 0x4 a full
     * invalidation, and both are tested together through the mask 0x5. It is always read and
     * written inside synchronized(this).
     */
    private var mDirtyFlags: Long

    /**
     * Listener objects are kept across rebinds: each is created on first use, and after that only
     * its fragment is swapped through setValue.
     */
    private var mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mOnClickListenerOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private val mboundView0: RelativeLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    override
    /**
     * Stores the handler and sets bit 0x1 under the lock. It then notifies the onClickListener
     * property and schedules executeBindings through requestRebind.
     */
    public fun setOnClickListener(ClickListener: MineFragment?) {
        mOnClickListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override
    /**
     * Stores the model only: no dirty bit is set and executeBindings never reads it, so calling
     * this causes no view update.
     */
    public fun setViewModel(viewmodel: MineViewModel?) {
        mViewModel = viewmodel
    }

    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }

    /**
     * Finds the nine bound views under root, indices 0 to 8, and hands the array to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Index 6 goes to the superclass constructor together with an observed-field count of 0, so no
     * mboundView6 field is kept here; the other indices fill the fields below.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0,
            bindings[6] as TextView) {
        // All bits start set. invalidateAll at the end replaces them with 0x4, which still falls
        // inside the 0x5 mask, so the first pass binds every listener.
        this.mDirtyFlags = -0x1.toLong()
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.tvVersion.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override
    public fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; 0x4 alone is enough to
                // pass the 0x5 check in executeBindings.
                mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override
    public fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero flag, including the 0x4 left by invalidateAll, means a binding pass is
            // still due.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override
    public fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable field is tracked, so a field change never marks this binding dirty.
        return false
    }

    override
    /**
     * Returns true only for the two known variable ids. A non-null value of the wrong type fails
     * its cast with ClassCastException.
     */
    public fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as MineFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override
    public fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var onClickListenerOnClickTvUserAgreementAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var onClickListenerOnClickTvFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var onClickListenerOnCheckForUpdateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var onClickListenerOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var onClickListenerOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        // Read once into a local, so the whole pass uses one handler even if the field changes
        // meanwhile.
        val ClickListener: MineFragment? = mOnClickListener

        // With a handler present, each cached listener is created if needed and pointed at it;
        // setValue returns the listener itself because the handler is non-null.
        if (((dirtyFlags and 0x5L) != 0L) && ClickListener != null) {

                if (mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                onClickListenerOnClickTvUserAgreementAndroidViewViewOnClickListener = mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener!!.setValue(
                        ClickListener)

                if (mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                }
                onClickListenerOnClickTvFeedbackAndroidViewViewOnClickListener = mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(
                        ClickListener)

                if (mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl2()
                }
                onClickListenerOnCheckForUpdateAndroidViewViewOnClickListener = mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener!!.setValue(
                        ClickListener)

                if (mOnClickListenerOnClickContactAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl3()
                }
                onClickListenerOnClickContactAndroidViewViewOnClickListener = mOnClickListenerOnClickContactAndroidViewViewOnClickListener!!.setValue(
                        ClickListener)

                if (mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener == null) {
                    mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener = OnClickListenerImpl4()
                }
                onClickListenerOnClickPolicyAndroidViewViewOnClickListener = mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener!!.setValue(
                        ClickListener)
        }
        // When the handler is null, the locals stay null and every view below is given a null
        // listener. Example: flags 0x1 and 0x5 gives 0x1, so a new handler rebinds all eight
        // views, while flags of 0 skip this block.
        if ((dirtyFlags and 0x5L) != 0L) {
                BindingAdapters.setOnClick(this.mboundView1, onClickListenerOnClickContactAndroidViewViewOnClickListener)
                BindingAdapters.setOnClick(this.mboundView2, onClickListenerOnClickTvFeedbackAndroidViewViewOnClickListener)
                BindingAdapters.setOnClick(this.mboundView3, onClickListenerOnClickPolicyAndroidViewViewOnClickListener)
                BindingAdapters.setOnClick(this.mboundView4, onClickListenerOnClickTvUserAgreementAndroidViewViewOnClickListener)
                // Views 5, 7 and 8 and tvVersion share the update listener, so a click on any of
                // them calls onClickUpdate.
                BindingAdapters.setOnClick(this.mboundView5, onClickListenerOnCheckForUpdateAndroidViewViewOnClickListener)
                BindingAdapters.setOnClick(this.mboundView7, onClickListenerOnCheckForUpdateAndroidViewViewOnClickListener)
                BindingAdapters.setOnClick(this.mboundView8, onClickListenerOnCheckForUpdateAndroidViewViewOnClickListener)
                BindingAdapters.setOnClick(this.tvVersion, onClickListenerOnCheckForUpdateAndroidViewViewOnClickListener)
        }
    }

    /**
     * Forwards clicks to the held fragment's onClickAgreement; a click while no fragment is held
     * throws NullPointerException from the !! check.
     */
    public open class OnClickListenerImpl : View.OnClickListener{

        private var value: MineFragment? = null
        /**
         * Returns null for a null fragment, so a missing fragment yields no listener object for
         * the caller to attach.
         */
        public fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override
        public fun onClick(arg0: View): Unit {
            value!!.onClickAgreement(arg0)
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to onClickFeedback.
     */
    public open class OnClickListenerImpl1 : View.OnClickListener{

        private var value: MineFragment? = null
        public fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override
        public fun onClick(arg0: View): Unit {
            value!!.onClickFeedback(arg0)
        }
    }
    /**
     * Same pattern, forwarding to onClickUpdate.
     */
    public open class OnClickListenerImpl2 : View.OnClickListener{

        private var value: MineFragment? = null
        public fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override
        public fun onClick(arg0: View): Unit {
            value!!.onClickUpdate(arg0)
        }
    }
    /**
     * Same pattern, forwarding to onClickContact.
     */
    public open class OnClickListenerImpl3 : View.OnClickListener{

        private var value: MineFragment? = null
        public fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override
        public fun onClick(arg0: View): Unit {
            value!!.onClickContact(arg0)
        }
    }
    /**
     * Same pattern, forwarding to onClickPolicy.
     */
    public open class OnClickListenerImpl4 : View.OnClickListener{

        private var value: MineFragment? = null
        public fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        override
        public fun onClick(arg0: View): Unit {
            value!!.onClickPolicy(arg0)
        }
    }
}
