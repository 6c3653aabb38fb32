/*
 * Binds the add-car screen to AddCarViewModel and AddCarActivity. Five LiveData fields (number,
 * default flag, brand, registration date, mileage) flow into three EditTexts, a TextView and a
 * SwitchView, and user edits flow back through inverse listeners. Every change sets a bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those
 * flags and updates only the views whose bits are set. The date TextView and the save button get
 * click handlers that wrap the activity, and the save handler checks the fields in order before
 * launching saveCarCoroutine.
 */
package com.velnerel.yydh.databinding

import android.content.Context
import android.graphics.Rect
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import ui.binding.BindingAdapters
import com.hjq.shape.view.ShapeButton
import com.velnerel.yydh.ui.activity.AddCarActivity
import com.velnerel.yydh.ui.activity.SetCarTextLambda
import com.velnerel.yydh.ui.dialog.SelectDateDialog
import com.velnerel.yydh.ui.view.SwitchView
import com.velnerel.yydh.viewmodel.AddCarViewModel
import com.velnerel.yydh.viewmodel.saveCarCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ToastUtils
import com.velnerel.yydh.BR

/**
 * The 5 passed to the base class is the number of observed LiveData slots, ids 0 to 4, used by
 * updateLiveDataRegistration and onFieldChange; objs[4] and objs[5] become the base's etText and
 * svDef.
 */
class ActivityAddCarBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, objs: Array<Any?>)
    : ActivityAddCarBinding(bindingComponent, view, 5
, objs[4] as EditText, objs[5] as SwitchView
) {

    /**
     * mapBindings collects the root's 7 views into objs at indices 0 to 6, which init assigns to
     * the fields below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)) {
    }
    /**
     * Bit layout: 1 number, 2 isDefault, 4 brand, 8 registrationDate, 16 mileage, 32
     * onClickListener, 64 viewModel, 128 full rebind. Starting at -1 sets every bit; init then
     * replaces it with 128 through invalidateAll.
     */
    private var mDirtyFlags : Long = -1

    /**
     * Brand input from objs[1], kept in step with viewModel.brand in both directions.
     */
    private val mboundView1: EditText


    /**
     * Plate number input from objs[2], kept in step with viewModel.number in both directions.
     */
    private val mboundView2: EditText


    /**
     * Shows registrationDate one way only and opens the date dialog when clicked.
     */
    private val mboundView3: TextView


    /**
     * Save button from objs[6]; its click runs Function0Impl1.
     */
    private val mboundView6: ShapeButton


    /**
     * Root layout; it is only untagged and is never updated.
     */
    private val mboundView0: LinearLayout

    // Listeners
    private var mOnClickListenerClickDateKotlinJvmFunctionsFunction0 : Function0Impl? = null
    /**
     * Both handler objects are created on the first bind and then reused; later passes only swap
     * the activity they point to.
     */
    private var mOnClickListenerClickSaveKotlinJvmFunctionsFunction0 : Function0Impl1? = null


    /**
     * Pushes the mileage text into viewModel.mileage, or does nothing if no view model is bound.
     * The write fires onFieldChange for slot 4, so the same text returns through setText on the
     * next pass.
     */
    private val etTextandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val androidTextString = TextViewBindingAdapter.getTextString(this@ActivityAddCarBindingImpl.etText)
            val viewModel = mViewModel
            if (viewModel != null) {
                var viewModelMileage = viewModel.mileage
                if (viewModelMileage != null) {
                    viewModelMileage.value = androidTextString
                }
            }
        }
    }
    /**
     * Same round trip for brand, through slot 2.
     */
    private val mboundView1androidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val androidTextString = TextViewBindingAdapter.getTextString(mboundView1)
            val viewModel = mViewModel
            if (viewModel != null) {
                var viewModelBrand = viewModel.brand
                if (viewModelBrand != null) {
                    viewModelBrand.value = androidTextString
                }
            }
        }
    }
    /**
     * Same round trip for number, through slot 0.
     */
    private val mboundView2androidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val androidTextString = TextViewBindingAdapter.getTextString(mboundView2)
            val viewModel = mViewModel
            if (viewModel != null) {
                var viewModelNumber = viewModel.number
                if (viewModelNumber != null) {
                    viewModelNumber.value = androidTextString
                }
            }
        }
    }
    /**
     * Reads the switch state with switchViewIsOpen and writes it to isDefault, which is slot 1.
     */
    private val svDefisOpenAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val svDefIsOpen = switchViewIsOpen(this@ActivityAddCarBindingImpl.svDef)
            val viewModel = mViewModel
            if (viewModel != null) {
                var viewModelIsDef = viewModel.isDefault
                if (viewModelIsDef != null) {
                    viewModelIsDef.value = svDefIsOpen
                }
            }
        }
    }
    /**
     * Clears each bound view's tag and tags the root with this binding; invalidateAll then
     * schedules the first full pass.
     */
    init {
        this.etText.setTag(null)
        this.mboundView0 = objs[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = objs[1] as EditText
        this.mboundView1.setTag(null)
        this.mboundView2 = objs[2] as EditText
        this.mboundView2.setTag(null)
        this.mboundView3 = objs[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView6 = objs[6] as ShapeButton
        this.mboundView6.setTag(null)
        this.svDef.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener : AddCarActivity? = mOnClickListener
        val viewModel : AddCarViewModel? = mViewModel
        // 0xa0 is 128 or 32, so the click handlers are rebuilt only on a full rebind or when a new
        // onClickListener is set.
        val clickListenerFlags: Long = dirtyFlags and 0xa0L
        var onClickListenerMViewModelSaveClickListener : Function0Impl1? = null
        var onClickListenerMboundView3AndroidViewViewOnClickListener : Function0Impl? = null
        // With no activity, both handler locals stay null and the click adapters below receive
        // null.
        if (clickListenerFlags != 0L && onClickListener != null) {
            // read onClickListener::clickDate
            var dateClickImpl = mOnClickListenerClickDateKotlinJvmFunctionsFunction0
            if (dateClickImpl == null) {
                dateClickImpl = Function0Impl()
                mOnClickListenerClickDateKotlinJvmFunctionsFunction0 = dateClickImpl
            }
            onClickListenerMboundView3AndroidViewViewOnClickListener = dateClickImpl.setValue(onClickListener)
            // read onClickListener::clickSave
            var saveClickImpl = mOnClickListenerClickSaveKotlinJvmFunctionsFunction0
            if (saveClickImpl == null) {
                saveClickImpl = Function0Impl1()
                mOnClickListenerClickSaveKotlinJvmFunctionsFunction0 = saveClickImpl
            }
            onClickListenerMViewModelSaveClickListener = saveClickImpl.setValue(onClickListener)
        }
        var viewModelIsDefValue : Boolean = false
        var viewModelNumberValue : String? = null
        var viewModelBrandValue : String? = null
        var viewModelRegistrationDateValue : String? = null
        var viewModelMileageValue : String? = null
        // 0xdf covers every bit except 32, so a change to the click listener alone skips rereading
        // the LiveData.
        if ((dirtyFlags and 0xdfL) != 0L) {
            // Each mask is the field's own bit plus 64 and 128. For example, setViewModel sets 64,
            // so all five LiveData are reread and re-registered on the new model, while a brand
            // edit sets only 4 and rereads brand alone.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val numberLiveData : LiveData<String>? = viewModel?.number
                // Registering in slot 0 observes this LiveData and drops whatever was in that slot
                // before; a null viewModel leaves the slot empty.
                updateLiveDataRegistration(0, numberLiveData)
                viewModelNumberValue = numberLiveData?.value
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val isDefLiveData : LiveData<Boolean>? = viewModel?.isDefault
                updateLiveDataRegistration(1, isDefLiveData)
                // safeUnbox turns a null Boolean into false, so the switch shows off until
                // isDefault has a value.
                viewModelIsDefValue = ViewDataBinding.safeUnbox(isDefLiveData?.value)
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val brandLiveData : LiveData<String>? = viewModel?.brand
                updateLiveDataRegistration(2, brandLiveData)
                viewModelBrandValue = brandLiveData?.value
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val registrationDateLiveData : LiveData<String>? = viewModel?.registrationDate
                updateLiveDataRegistration(3, registrationDateLiveData)
                viewModelRegistrationDateValue = registrationDateLiveData?.value
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val mileageLiveData : LiveData<String>? = viewModel?.mileage
                updateLiveDataRegistration(4, mileageLiveData)
                viewModelMileageValue = mileageLiveData?.value
            }
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.etText, viewModelMileageValue)
        }
        // Bit 128 is present only on the first bind or after invalidateAll, so the watchers are
        // attached once, not on every pass.
        if ((dirtyFlags and 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etText, null, null, null, etTextandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            onSwitchViewOpenChange(this.svDef, svDefisOpenAttrChanged)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBrandValue)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNumberValue)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRegistrationDateValue)
        }
        // Both clickable views are rebound together, possibly with null handlers when no activity
        // is set.
        if (clickListenerFlags != 0L) {
            BindingAdapters.bindClickInterval(this.mboundView3, onClickListenerMboundView3AndroidViewViewOnClickListener)
            BindingAdapters.bindClickInterval(this.mboundView6, onClickListenerMViewModelSaveClickListener)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            setSwitchViewOpen(this.svDef, viewModelIsDefValue)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 128 is in every mask in executeBindings, so the next pass refreshes all views and
            // re-attaches the watchers.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    override fun hasPendingBindings() : Boolean {
        // The return inside the inline synchronized block leaves hasPendingBindings itself with
        // true.
        synchronized(this, {
            if (mDirtyFlags != 0L) {
                return true
            }
        })
        return false
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true asks for a
     * rebind, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelNumber(observable as MutableLiveData<String>?, fieldId)
            1 -> return onChangeViewModelIsDef(observable as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeViewModelBrand(observable as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelRegistrationDate(observable as MutableLiveData<String>?, fieldId)
            4 -> return onChangeViewModelMileage(observable as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelMileage(viewModelMileage: MutableLiveData<String>?, fieldId: Int): Boolean {
        // fieldId 0 means the LiveData value itself changed; only bit 16 is added, so only the
        // mileage field is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelRegistrationDate(viewModelRegistrationDate: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Adds bit 8, so only the date TextView is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelBrand(viewModelBrand: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Adds bit 4, so only the brand input is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsDef(viewModelIsDef: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Adds bit 2, so only the switch is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelNumber(viewModelNumber: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Adds bit 1, so only the number input is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as AddCarActivity?)
            BR.viewModel -> setViewModel(variable as AddCarViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 32 limits the next pass to rebuilding the two click handlers.
     */
    override fun setOnClickListener(onClickListener: AddCarActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Bit 64 makes the next pass reread and re-register all five LiveData.
     */
    override fun setViewModel(viewModel: AddCarViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Date click handler: hides the soft keyboard if it appears open, then shows the date picker.
     */
    class Function0Impl : () -> Unit {
        private var value : AddCarActivity? = null
        override fun invoke() {
            val value = this.value!!
            // if (keyboard is visible) hide it
            val imm: InputMethodManager = value.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (!value.isFinishing()) {
                var isOpen = false
                if (!value.isFinishing()) {
                    // Keyboard detection: if the decor is 2000 px tall and the visible frame ends
                    // at 1200, then 1200 < 2000 and the keyboard counts as open.
                    val decorHeight: Int = value.getWindow().getDecorView().getHeight()
                    val r: Rect = Rect()
                    value.getWindow().getDecorView().getWindowVisibleDisplayFrame(r)
                    isOpen = r.bottom < decorHeight
                }
                if (isOpen) {
                    if (value.getCurrentFocus() != null) {
                        val currentFocus: View = value.getCurrentFocus()!!
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                    } else {
                        // With no focused view there is no window token to pass, so
                        // toggleSoftInput is used instead.
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    }
                }
            }
            // SetCarTextLambda(value) is the dialog's callback, and the dialog is anchored to the
            // bottom of the screen.
            val dialog : SelectDateDialog = SelectDateDialog(value, SetCarTextLambda(value))
            dialog.showWithGravity(Gravity.BOTTOM)
        }
        /**
         * Returns null when value is null, so the click adapter gets no handler instead of one
         * that would fail on value!!.
         */
        fun setValue(value: AddCarActivity?) : Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Save handler: validates the view model's fields, then launches the save and closes the
     * activity.
     */
    class Function0Impl1 : () -> Unit {
        private var value : AddCarActivity? = null
        override fun invoke() {
            val value = this.value!!
            // viewModel save
            var success : Boolean
            val vm : AddCarViewModel = value.viewModel
            // The checks run in the order brand, number, registration date, mileage; the first
            // null or empty field shows its toast and stops the save.
            if (vm.brand.value.isNullOrEmpty()) {
                val msg: String = "请输入品牌车型"
                ToastUtils.show(vm.context, msg)
                success = false
            } else if (vm.number.value.isNullOrEmpty()) {
                val msg: String = "请输入车牌号码"
                ToastUtils.show(vm.context, msg)
                success = false
            } else if (vm.registrationDate.value.isNullOrEmpty()) {
                val msg: String = "请选择上牌时间"
                ToastUtils.show(vm.context, msg)
                success = false
            } else if (vm.mileage.value.isNullOrEmpty()) {
                val msg: String = "请输入里程数"
                ToastUtils.show(vm.context, msg)
                success = false
            } else {
                // The default flag is read once into a BooleanRef and handed to saveCarCoroutine.
                val isDef = Ref.BooleanRef()
                isDef.element = vm.isDefault.value!!
                // The save proceeds when carId equals -100L or reading vm.car does not throw;
                // otherwise a toast is shown and nothing is launched.
                if (vm.carId == -100L || runCatching { vm.car }.isSuccess) {
                    // The save runs on the IO dispatcher in viewModelScope.
                    vm.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { vm.saveCarCoroutine(isDef) }
                    )
                    success = true
                } else {
                    val msg: String = "未获取到车辆数据"
                    ToastUtils.show(vm.context, msg)
                    success = false
                }
            }
            // On success the activity finishes right after the launch, without waiting for the
            // coroutine to complete.
            if (success) {
                ToastUtils.show(value, "添加成功")
                value.finish()
            }
        }
        fun setValue(value: AddCarActivity?) : Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Both are null, so mapBindings handles no included layouts and uses no id-to-index table.
         */
        private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds : SparseIntArray? = null
    }
}
