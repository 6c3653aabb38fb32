/*
 * Binds a home screen layout of 26 views to a HomeFragment, which acts as click handler, and to a
 * HomeViewModel, whose frequentLocationLive and carLive values fill four location slots and a car
 * card. Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, derives null or present bits for each
 * value, and touches only the views whose inputs changed. Clicks go two ways: cached Function0
 * holders passed to BindingAdapters.bindClickInterval open activities, while four numbered
 * OnClickListener callbacks route through _internalCallbackOnClick to showLocationPicker.
 */
package com.velnerel.yydh.databinding

import android.content.Intent
import ui.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnerel.yydh.generated.callback.OnClickListener
import com.welsalia.base.util.IntentStarter
import com.anythink.nativead.api.ATNativeAdView
import com.hjq.shape.view.ShapeTextView
import com.velnerel.yydh.data.entity.FrequentLocation
import com.velnerel.yydh.database.table.Car
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.activity.AddCarActivity
import com.velnerel.yydh.ui.activity.CarSettingActivity
import com.velnerel.yydh.ui.activity.LocationSettingActivity
import com.velnerel.yydh.ui.fragment.HomeFragment
import com.velnerel.yydh.viewmodel.HomeViewModel
import com.velnerel.yydh.R
import com.velnerel.yydh.BR

/**
 * Passes 2 to the base as the count of observed LiveData slots (frequentLocationLive is 0, carLive
 * is 1). It also passes the view in slot 25, which the companion maps from R.id.nav_native, as the
 * ATNativeAdView. The primary constructor is private, so callers use the (component, root) form,
 * which fills os through mapBindings.
 */
class FragmentHomeBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentHomeBinding(component, view, 2, os[25] as ATNativeAdView?), OnClickListener.Listener {
    /**
     * Each of these seven holders is created on the first pass that has a click listener and is
     * then reused, so later passes only swap the fragment in with setValue instead of allocating.
     */
    private var mOnClickListenerClickAddCarKotlinJvmFunctionsFunction0: Function0Impl6? = null
    private var mOnClickListenerClickCarKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mOnClickListenerClickCarSettingKotlinJvmFunctionsFunction0: Function0Impl4? = null
    private var mOnClickListenerClickCompassKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mOnClickListenerClickDistanceMeasureKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickLevelMeasureKotlinJvmFunctionsFunction0: Function0Impl5? = null
    private var mOnClickListenerClickLocationSettingKotlinJvmFunctionsFunction0: Function0Impl? = null

    /**
     * Bit set of pending work: 0x1 frequentLocationLive changed, 0x2 carLive changed, 0x4
     * onClickListener set, 0x8 viewModel set, 0x10 full rebind. Higher bits exist only in the
     * local copy inside executeBindings. It starts at -1, but init replaces it with 0x10 through
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Slots in os follow the indices mapBindings assigned; each cast must match the view type at
     * that index or construction throws ClassCastException.
     */
    private val mboundView0: NestedScrollView = os[0] as NestedScrollView
    private val mboundView1: LinearLayout = os[1] as LinearLayout
    private val mboundView10: ImageView = os[10] as ImageView
    private val mboundView11: LinearLayout = os[11] as LinearLayout
    private val mboundView12: TextView = os[12] as TextView
    private val mboundView13: ImageView = os[13] as ImageView
    private val mboundView14: LinearLayout = os[14] as LinearLayout
    private val mboundView15: LinearLayout = os[15] as LinearLayout
    private val mboundView16: ShapeTextView = os[16] as ShapeTextView
    private val mboundView17: LinearLayout = os[17] as LinearLayout
    private val mboundView18: TextView = os[18] as TextView
    private val mboundView19: TextView = os[19] as TextView
    private val mboundView2: LinearLayout = os[2] as LinearLayout
    private val mboundView20: TextView = os[20] as TextView
    private val mboundView21: TextView = os[21] as TextView
    private val mboundView22: LinearLayout = os[22] as LinearLayout
    private val mboundView23: LinearLayout = os[23] as LinearLayout
    private val mboundView24: LinearLayout = os[24] as LinearLayout
    private val mboundView3: TextView = os[3] as TextView
    private val mboundView4: ImageView = os[4] as ImageView
    private val mboundView5: LinearLayout = os[5] as LinearLayout
    private val mboundView6: TextView = os[6] as TextView
    private val mboundView7: ImageView = os[7] as ImageView
    private val mboundView8: LinearLayout = os[8] as LinearLayout
    private val mboundView9: TextView = os[9] as TextView

    /**
     * Four click callbacks whose ids 1 to 4 come back as sourceId in _internalCallbackOnClick.
     */
    private val mCallback11: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback13: View.OnClickListener?
    private val mCallback14: View.OnClickListener?

    @Suppress("unused")
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds))

    /**
     * Clears the tags mapBindings used to locate each view, then tags the root with this binding.
     */
    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView10.setTag(null)
        mboundView11.setTag(null)
        mboundView12.setTag(null)
        mboundView13.setTag(null)
        mboundView14.setTag(null)
        mboundView15.setTag(null)
        mboundView16.setTag(null)
        mboundView17.setTag(null)
        mboundView18.setTag(null)
        mboundView19.setTag(null)
        mboundView2.setTag(null)
        mboundView20.setTag(null)
        mboundView21.setTag(null)
        mboundView22.setTag(null)
        mboundView23.setTag(null)
        mboundView24.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        mboundView6.setTag(null)
        mboundView7.setTag(null)
        mboundView8.setTag(null)
        mboundView9.setTag(null)
        setRootTag(view)
        // Callbacks are created before invalidateAll, so the first pass, which carries 0x10, has
        // non-null listeners to attach.
        mCallback11 = OnClickListener(this, 1)
        mCallback12 = OnClickListener(this, 2)
        mCallback13 = OnClickListener(this, 3)
        mCallback14 = OnClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes arriving mid-pass queue a fresh
     * pass. It then resolves the click holders, reads the LiveData values, sets null or present
     * bits, and writes only the view groups whose mask matches. Masks: 0x14 is listener or full,
     * 0x19 is frequent locations (own change, view model, full), 0x1a is the car in the same way,
     * and 0x1b is either data group.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        var clickLocationSetting: Function0Impl? = null
        var clickDistanceMeasure: Function0Impl1? = null
        var clickCar: Function0Impl2? = null
        var clickCompass: Function0Impl3? = null
        var clickCarSetting: Function0Impl4? = null
        var clickLevelMeasure: Function0Impl5? = null
        var clickAddCar: Function0Impl6? = null

        var often2: Location? = null
        var company: Location? = null
        var often1: Location? = null
        var home: Location? = null
        var often2IsNull = false
        var companyIsNull = false
        var often1NotNull = false
        var often1IsNull = false
        var homeIsNull = false

        var car: Car? = null
        var carNotNull = false
        var carIsNull = false

        // Click holders need a listener; with none, every click variable stays null and the
        // adapters below receive null for all seven views.
        if (dirtyFlags and 0x14L != 0L && onClickListener != null) {
            var locationSetting = mOnClickListenerClickLocationSettingKotlinJvmFunctionsFunction0
            if (locationSetting == null) {
                locationSetting = Function0Impl()
                mOnClickListenerClickLocationSettingKotlinJvmFunctionsFunction0 = locationSetting
            }
            // setValue returns the holder itself only when the fragment is non-null, which this
            // branch guarantees.
            clickLocationSetting = locationSetting.setValue(onClickListener)
            var distanceMeasure = mOnClickListenerClickDistanceMeasureKotlinJvmFunctionsFunction0
            if (distanceMeasure == null) {
                distanceMeasure = Function0Impl1()
                mOnClickListenerClickDistanceMeasureKotlinJvmFunctionsFunction0 = distanceMeasure
            }
            clickDistanceMeasure = distanceMeasure.setValue(onClickListener)
            var carClick = mOnClickListenerClickCarKotlinJvmFunctionsFunction0
            if (carClick == null) {
                carClick = Function0Impl2()
                mOnClickListenerClickCarKotlinJvmFunctionsFunction0 = carClick
            }
            clickCar = carClick.setValue(onClickListener)
            var compass = mOnClickListenerClickCompassKotlinJvmFunctionsFunction0
            if (compass == null) {
                compass = Function0Impl3()
                mOnClickListenerClickCompassKotlinJvmFunctionsFunction0 = compass
            }
            clickCompass = compass.setValue(onClickListener)
            var carSetting = mOnClickListenerClickCarSettingKotlinJvmFunctionsFunction0
            if (carSetting == null) {
                carSetting = Function0Impl4()
                mOnClickListenerClickCarSettingKotlinJvmFunctionsFunction0 = carSetting
            }
            clickCarSetting = carSetting.setValue(onClickListener)
            var levelMeasure = mOnClickListenerClickLevelMeasureKotlinJvmFunctionsFunction0
            if (levelMeasure == null) {
                levelMeasure = Function0Impl5()
                mOnClickListenerClickLevelMeasureKotlinJvmFunctionsFunction0 = levelMeasure
            }
            clickLevelMeasure = levelMeasure.setValue(onClickListener)
            var addCar = mOnClickListenerClickAddCarKotlinJvmFunctionsFunction0
            if (addCar == null) {
                addCar = Function0Impl6()
                mOnClickListenerClickAddCarKotlinJvmFunctionsFunction0 = addCar
            }
            clickAddCar = addCar.setValue(onClickListener)
        }

        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val frequentLocationLive = viewModel?.frequentLocationLive
                // Registers slot 0 against the current view model's LiveData, so replacing the
                // view model moves the observer; later changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, frequentLocationLive)
                val frequentLocation = frequentLocationLive?.value
                // If the view model or its value is null, all four locations stay null and every
                // slot renders in its empty form.
                if (frequentLocation != null) {
                    often2 = frequentLocation.often2
                    company = frequentLocation.company
                    often1 = frequentLocation.often1
                    home = frequentLocation.home
                }
                // often1 is the only slot that needs both polarities: IsNull feeds mboundView10
                // and NotNull feeds mboundView11.
                often2IsNull = often2 == null
                companyIsNull = company == null
                often1NotNull = often1 != null
                often1IsNull = often1 == null
                homeIsNull = home == null
                if (dirtyFlags and 0x19L != 0L) {
                    // Each location gets one of two bits, one when null (often2 0x100000, home
                    // 0x10000) and another when present (often2 0x80000, home 0x8000); the name
                    // lookups below check only the present bit.
                    if (often2IsNull) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
                if (dirtyFlags and 0x19L != 0L) {
                    if (companyIsNull) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
                if (dirtyFlags and 0x19L != 0L) {
                    if (often1IsNull) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                if (dirtyFlags and 0x19L != 0L) {
                    if (homeIsNull) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val carLive = viewModel?.carLive
                // Slot 1 observes carLive; the .value read here is the car the card shows on this
                // pass.
                updateLiveDataRegistration(1, carLive)
                car = carLive?.value
                carNotNull = car != null
                carIsNull = car == null
                if (dirtyFlags and 0x1aL != 0L) {
                    if (carIsNull) {
                        // In the present branch, 0x20, 0x80, 0x200 and 0x800 gate registration,
                        // brand, mileage and number respectively.
                        dirtyFlags = dirtyFlags or 0x40L or 0x100L or 0x400L or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L or 0x80L or 0x200L or 0x800L
                    }
                }
            }
        }

        // Each name is read only when that value's present bit was set this pass; otherwise it
        // stays null until the fill-ins below.
        var homeName: String? = if (dirtyFlags and 0x8000L != 0L && home != null) home.name else null
        var carBrand: String? = if (dirtyFlags and 0x80L != 0L && car != null) car.brand else null
        var often2Name: String? = if (dirtyFlags and 0x80000L != 0L && often2 != null) often2.name else null
        var carNumber: String? = if (dirtyFlags and 0x800L != 0L && car != null) car.number else null
        var carMileageText: String? = null
        if (dirtyFlags and 0x200L != 0L) {
            // With a null car this is skipped because 0x200 was not set; car?.mileage is formatted
            // after the fixed label prefix.
            carMileageText = "当前里程:${car?.mileage}"
        }
        var often1Name: String? = if (dirtyFlags and 0x20000L != 0L && often1 != null) often1.name else null
        var companyName: String? = if (dirtyFlags and 0x2000L != 0L && company != null) company.name else null
        var carRegistrationText: String? = null
        if (dirtyFlags and 0x20L != 0L) {
            carRegistrationText = "上牌时间:${car?.registrationDate}"
        }

        // Worked case: dirtyFlags 0x2 with a null car gives a nonzero 0x2 and 0x1a, so carIsNull
        // is true and all four texts become empty strings. With dirtyFlags 0x1 this test fails and
        // the values go null, but the car group below is then not applied either.
        if (dirtyFlags and 0x1aL != 0L) {
            if (carIsNull) {
                carRegistrationText = ""
                carBrand = ""
                carMileageText = ""
                carNumber = ""
            }
        } else {
            carRegistrationText = null
            carBrand = null
            carNumber = null
            carMileageText = null
        }
        // A missing home or company shows an empty name, while a missing often1 or often2 shows
        // the fixed add-location prompt instead.
        if (dirtyFlags and 0x19L != 0L) {
            if (companyIsNull) {
                companyName = ""
            }
            if (homeIsNull) {
                homeName = ""
            }
            if (often1IsNull) {
                often1Name = "添加常去地点"
            }
            if (often2IsNull) {
                often2Name = "添加常去地点"
            }
        } else {
            often2Name = null
            companyName = null
            often1Name = null
            homeName = null
        }

        // batch finished
        if (dirtyFlags and 0x14L != 0L) {
            // mboundView17 gets clickCar here, while its visibility is driven by carNotNull in the
            // car group below.
            BindingAdapters.bindClickInterval(mboundView1, clickLocationSetting)
            BindingAdapters.bindClickInterval(mboundView14, clickCarSetting)
            BindingAdapters.bindClickInterval(mboundView16, clickAddCar)
            BindingAdapters.bindClickInterval(mboundView17, clickCar)
            BindingAdapters.bindClickInterval(mboundView22, clickDistanceMeasure)
            BindingAdapters.bindClickInterval(mboundView23, clickCompass)
            BindingAdapters.bindClickInterval(mboundView24, clickLevelMeasure)
        }
        // Worked case: often1 null and home present gives often1IsNull true, so mboundView9 gets
        // the prompt and mboundView10 gets true; mboundView3 gets home.name and mboundView4 gets
        // false.
        if (dirtyFlags and 0x19L != 0L) {
            BindingAdapters.bindVisibility(mboundView10, often1IsNull)
            // the fourth location slot only becomes visible once the third one is set
            BindingAdapters.run { mboundView11.setVisibleOrGone(often1NotNull, View.INVISIBLE) }
            TextViewBindingAdapter.setText(mboundView12, often2Name)
            BindingAdapters.bindVisibility(mboundView13, often2IsNull)
            TextViewBindingAdapter.setText(mboundView3, homeName)
            BindingAdapters.bindVisibility(mboundView4, homeIsNull)
            TextViewBindingAdapter.setText(mboundView6, companyName)
            BindingAdapters.bindVisibility(mboundView7, companyIsNull)
            TextViewBindingAdapter.setText(mboundView9, often1Name)
        }
        // Only a full pass (0x10) attaches these. They hold no fragment and read mOnClickListener
        // at click time, so a later setOnClickListener needs no reattachment.
        if (dirtyFlags and 0x10L != 0L) {
            BindingAdapters.setOnClick(mboundView11, mCallback14)
            BindingAdapters.setOnClick(mboundView2, mCallback11)
            BindingAdapters.setOnClick(mboundView5, mCallback12)
            BindingAdapters.setOnClick(mboundView8, mCallback13)
        }
        // mboundView15 and mboundView17 receive opposite flags, carIsNull and carNotNull, for the
        // empty and filled car states.
        if (dirtyFlags and 0x1aL != 0L) {
            BindingAdapters.bindVisibility(mboundView15, carIsNull)
            BindingAdapters.bindVisibility(mboundView17, carNotNull)
            TextViewBindingAdapter.setText(mboundView18, carBrand)
            TextViewBindingAdapter.setText(mboundView19, carNumber)
            TextViewBindingAdapter.setText(mboundView20, carRegistrationText)
            TextViewBindingAdapter.setText(mboundView21, carMileageText)
        }
    }

    /**
     * fieldId 0 signals that the whole LiveData value changed; bit 0x2 makes the next pass redo
     * the car group under mask 0x1a.
     */
    private fun onChangeViewModelCar(viewModelCar: LiveData<Car>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x1 makes the next pass redo the four location slots under mask 0x19.
     */
    private fun onChangeViewModelFrequentLocation(viewModelFrequentLocation: MutableLiveData<FrequentLocation>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Callback 1 sits on mboundView2, 2 on mboundView5, 3 on mboundView8 and 4 on mboundView11, so
     * each sourceId becomes the slot number passed to showLocationPicker. Clicks before a listener
     * is set do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.showLocationPicker(1)
                }
            }

            2 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.showLocationPicker(2)
                }
            }

            3 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.showLocationPicker(3)
                }
            }

            4 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.showLocationPicker(4)
                }
            }
        }
    }

    /**
     * True while any bit awaits a pass, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs, because 0x10 alone matches every mask in executeBindings and so
     * covers any earlier bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration (0 is frequentLocationLive,
        // 1 is carLive); any other id reports no change.
        return when (localFieldId) {
            0 -> onChangeViewModelFrequentLocation(`object` as MutableLiveData<FrequentLocation>?, fieldId)
            1 -> onChangeViewModelCar(`object` as LiveData<Car>?, fieldId)
            else -> false
        }
    }

    /**
     * Bit 0x4 reruns only the seven click holders under mask 0x14; the location slot callbacks
     * need nothing because they read the field when clicked.
     */
    override fun setOnClickListener(onClickListener: HomeFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Returns false for an unknown variable id, so the caller can tell that this layout does not
     * declare it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.onClickListener -> {
                setOnClickListener(variable as HomeFragment?)
                true
            }
            BR.viewModel -> {
                setViewModel(variable as HomeViewModel?)
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x8 falls in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
     * LiveData sources.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Click action of mboundView16: opens AddCarActivity with no extras. CLEAR_TOP with SINGLE_TOP
     * reuses an instance already in the task and finishes the activities above it, rather than
     * stacking a new one.
     */
    class Function0Impl6 : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val fragment = value!!
            val activity = fragment.requireActivity()
            val starter = IntentStarter(activity)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(AddCarActivity::class.java, null)
        }

        /**
         * Returning null for a null fragment hands the adapter no handler, instead of a holder
         * whose invoke would throw on !!.
         */
        fun setValue(value: HomeFragment?): Function0Impl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Holder bound to mboundView24 through the level-measure field; setValue follows the same null
     * rule as the others.
     */
    class Function0Impl5 : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            value!!
        }

        fun setValue(value: HomeFragment?): Function0Impl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Click action of mboundView14, opening CarSettingActivity with the same flags.
     */
    class Function0Impl4 : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val fragment = value!!
            val activity = fragment.requireActivity()
            val starter = IntentStarter(activity)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(CarSettingActivity::class.java, null)
        }

        fun setValue(value: HomeFragment?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Holder bound to mboundView23 through the compass field.
     */
    class Function0Impl3 : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            value!!
        }

        fun setValue(value: HomeFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Click action of the car card mboundView17.
     */
    class Function0Impl2 : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val fragment = value!!
            // Reads the car at click time from the fragment's view model, not the value bound on
            // the last pass; with no car the click does nothing.
            val car = fragment.viewModel.carLive.value
            if (car != null) {
                val activity = fragment.requireActivity()
                AddCarActivity.start(activity, car.id)
            }
        }

        fun setValue(value: HomeFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Holder bound to mboundView22 through the distance-measure field.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            value!!
        }

        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Click action of mboundView1, opening LocationSettingActivity with the same flags.
     */
    class Function0Impl : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val fragment = value!!
            val activity = fragment.requireActivity()
            val starter = IntentStarter(activity)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(LocationSettingActivity::class.java, null)
        }

        fun setValue(value: HomeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Null means the layout has no included bindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 25 is the one the constructor casts to ATNativeAdView; mapBindings is given 26
            // slots, 0 to 25.
            sViewsWithIds.put(R.id.nav_native, 25)
        }
    }
}
