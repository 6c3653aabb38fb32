/*
 * Binds the navigation screen's layout to a NavigationActivity, which acts as the click handler,
 * and to a NavigationViewModel whose four LiveData fields drive the travel-mode tabs, the route
 * panels and the selected place text. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and pushes values only to the views whose bits are set. Clicks are wired two ways:
 * holder objects that wrap the activity for back, locate, zoom, route planning and start
 * navigation, and numbered callbacks routed through _internalCallbackOnClick to switchRoute. The
 * view fields come from the array built by mapBindings in the public constructor, so the array
 * slots must stay in step with the layout and with sViewsWithIds.
 */
package com.velnerel.yydh.databinding

import android.Manifest
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapters
import com.velnerel.yydh.generated.callback.OnClickListener as ClickCallback
import com.welsalia.permission.LocationPermissionHelper
import com.amap.api.maps.MapView
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeButton
import com.velnerel.yydh.BR
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.data.bean.NavigationDataBean
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.activity.FalseProviderLambda
import com.velnerel.yydh.ui.activity.NavigationActivity
import com.velnerel.yydh.ui.activity.StartLocationLambda
import com.velnerel.yydh.ui.activity.StartRouteNaviLambda
import com.velnerel.yydh.ui.activity.UnitNoOpLambda
import com.velnerel.yydh.ui.base.BaseDialog
import com.velnerel.yydh.util.showAd
import com.velnerel.yydh.viewmodel.NavigationViewModel
import ui.binding.ClickScaleBindings
import org.litepal.LitePal
import ui.binding.text.TextColorBinding
import com.velnerel.yydh.R

/**
 * Implements ClickCallback.Listener so the three numbered click callbacks created in the
 * constructor arrive in _internalCallbackOnClick.
 */
class ActivityNavigationBindingImpl : ActivityNavigationBinding, ClickCallback.Listener {
    /**
     * The holder objects are created lazily in executeBindings and kept in these fields, so the
     * same instances are rewired to each new activity instead of being reallocated on every
     * rebind.
     */
    private var clickBackFunction: Function0Impl1? = null
    private var clickLocationFunction: Function0Impl? = null
    private var clickNavigationFunction: Function0Impl3? = null
    private var clickStartNavFunction: Function0Impl2? = null
    private var zoomInListener: OnClickListenerImpl? = null
    private var zoomOutListener: OnClickListenerImpl1? = null

    /**
     * Bit set of pending changes: 0x1 searchText, 0x2 tabIndex, 0x4 selectedLocation, 0x8
     * showRoute, 0x10 click listener, 0x20 view model, 0x40 full rebind. Bits above 0x40 are only
     * ever set on a local copy inside executeBindings. Starting at -1 marks every bit pending
     * before the first pass.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Views without an id, taken from fixed slots of the bindings array; the number in each name
     * is its slot.
     */
    private val mboundView0: RelativeLayout
    private val mboundView10: TextView
    private val mboundView11: FrameLayout
    private val mboundView12: TextView
    private val mboundView13: FrameLayout
    private val mboundView14: LinearLayout
    private val mboundView15: LinearLayout
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView18: TextView
    private val mboundView19: LinearLayout
    private val mboundView2: TextView
    private val mboundView20: LinearLayout
    private val mboundView3: ImageView
    private val mboundView4: ImageView
    private val mboundView5: ImageView
    private val mboundView6: ShapeFrameLayout
    private val mboundView7: FrameLayout
    private val mboundView8: TextView
    private val mboundView9: FrameLayout
    /**
     * mCallback8 carries id 1, mCallback9 id 2 and mCallback10 id 3, which
     * _internalCallbackOnClick maps to switchRoute(0), switchRoute(1) and switchRoute(2).
     */
    private val mCallback9: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback10: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            25,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Receives the 25-slot array. Slots 1 and 21 to 24 go to the named views of the base class.
     * The 4 passed to super is the number of observed LiveData slots, matching the four cases in
     * onFieldChange.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component,
        view,
        4,
        bindings[1] as FrameLayout,
        bindings[23] as ImageView,
        bindings[22] as MapView,
        bindings[24] as RecyclerView,
        bindings[21] as ShapeButton
    ) {
        // Once a view has been mapped, clearing its tag removes the binding marker the layout left
        // on it.
        flBack.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as FrameLayout
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as FrameLayout
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as LinearLayout
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as LinearLayout
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as TextView
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as TextView
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as TextView
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as LinearLayout
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView20 = bindings[20] as LinearLayout
        mboundView20.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ShapeFrameLayout
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as FrameLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as FrameLayout
        mboundView9.setTag(null)
        sbtGoNav.setTag(null)
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(view)
        // The integer is the source id handed back to _internalCallbackOnClick when the view is
        // clicked.
        mCallback9 = ClickCallback(this, 2)
        mCallback8 = ClickCallback(this, 1)
        mCallback10 = ClickCallback(this, 3)
        // Marks a full rebind so the first executeBindings sets every view and every click
        // handler.
        invalidateAll()
    }

    /**
     * Back action that calls onBackPressed on the wrapped activity.
     */
    class Function0Impl1 : () -> Unit {
        private var value: NavigationActivity? = null

        /**
         * Returns null for a null activity, so the binding adapter receives no handler rather than
         * a holder whose invoke would throw. Every holder below follows the same pattern.
         */
        @JvmName("setValue")
        fun setValue(value: NavigationActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override operator fun invoke() {
            // The !! throws if this is invoked after setValue(null).
            value!!.onBackPressed()
        }
    }

    /**
     * Start-navigation action. It calls showAd with the navigation interstitial option and passes
     * StartRouteNaviLambda, built on the activity, as successAction.
     */
    class Function0Impl2 : () -> Unit {
        private var value: NavigationActivity? = null

        @JvmName("setValue")
        fun setValue(value: NavigationActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        override operator fun invoke() {
            // Throws if no activity is set.
            val activity = value!!
            activity.showAd(
                AdConstants.AdOption.interAdNavigation,
                successAction = StartRouteNaviLambda(activity)
            )
        }
    }

    /**
     * Route-planning action bound to mboundView19.
     */
    class Function0Impl3 : () -> Unit {
        private var value: NavigationActivity? = null

        @JvmName("setValue")
        fun setValue(value: NavigationActivity?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        override operator fun invoke() {
            val activity = value!!
            // When activity.viewModel is the model bound here, this change reaches executeBindings
            // through bit 0x8. That pass hides mboundView14, 15 and 19 and shows mboundView20 and
            // mboundView6. The loading dialog is shown before planRoute runs.
            activity.viewModel.showRoute.value = true
            BaseDialog.showCenter(activity.loadingDialog)
            activity.planRoute()
            // isRouteMode is computed only while it is null, so the intent is read at most once
            // unless something resets the field.
            if (activity.isRouteMode == null) {
                // read once from the "isRoute" intent extra, false when there is no intent
                activity.isRouteMode = (activity.intent
                    ?.let {
                        // defaultValue is a Boolean, so the String, Int, Double and Long checks
                        // all fail and getBooleanExtra(key, false) decides the result.
                        val defaultValue: Any = false
                        val key = "isRoute"
                        if (defaultValue is String) {
                            it.getStringExtra(key) ?: defaultValue
                        } else if (defaultValue is Int) {
                            it.getIntExtra(key, defaultValue)
                        } else if (defaultValue is Double) {
                            it.getDoubleExtra(key, defaultValue)
                        } else if (defaultValue is Long) {
                            it.getLongExtra(key, defaultValue)
                        } else {
                            it.getBooleanExtra(key, false)
                        }
                    } ?: false) as Boolean?
            }

            // A NavigationDataBean is stored only when the extra was absent or false; a true value
            // skips saving.
            if (activity.isRouteMode == false) {
                // The current user location comes from the application-wide view model. If it has
                // no value yet, nothing is saved.
                val userLocation = MyApplication.getInstance()
                    .getAppViewModel()
                    .userLocation.value

                // The LitePal count acts as a duplicate check: a row is saved only if no row has
                // the same start and end names. The start name is whatever follows the last
                // occurrence of the literal passed to split, or the whole addrStr if the literal
                // is absent; for example, "A<literal>B" gives "B". startLocationIntent must be
                // non-null here, or the !! throws.
                if (userLocation != null && LitePal.where(
                        "startName = ? and endName = ?",
                        userLocation.addrStr.split("靠近").last(),
                        activity.startLocationIntent!!.name
                    ).count(NavigationDataBean::class.java) == 0
                ) {
                    // The arguments give the user's coordinates, trimmed address and district,
                    // then startLocationIntent's coordinates, name and district. The name pair is
                    // the same one used in the duplicate check.
                    NavigationDataBean(
                        userLocation.latitude,
                        userLocation.longitude,
                        userLocation.addrStr.split("靠近").last(),
                        userLocation.district,
                        activity.startLocationIntent!!.latitude,
                        activity.startLocationIntent!!.longitude,
                        activity.startLocationIntent!!.name,
                        activity.startLocationIntent!!.district
                    )
                        .save()
                }
            }
        }
    }

    /**
     * Locate action that requests location permission through LocationPermissionHelper. It passes
     * FalseProviderLambda, UnitNoOpLambda and a StartLocationLambda built on the activity.
     */
    class Function0Impl : () -> Unit {
        private var value: NavigationActivity? = null

        @JvmName("setValue")
        fun setValue(value: NavigationActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override operator fun invoke() {
            val activity = value!!
            // Asks for both coarse and fine location in one request.
            val permissions = mutableListOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            LocationPermissionHelper.requestPermissionInActivity(
                activity,
                permissions,
                FalseProviderLambda,
                UnitNoOpLambda,
                StartLocationLambda(activity)
            )
        }
    }

    /**
     * Zoom-out click handler that forwards the clicked view to onZoomOut.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: NavigationActivity? = null

        @JvmName("setValue")
        fun setValue(value: NavigationActivity?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.onZoomOut(view)
        }
    }

    /**
     * Zoom-in click handler that forwards the clicked view to onZoomIn.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: NavigationActivity? = null

        @JvmName("setValue")
        fun setValue(value: NavigationActivity?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.onZoomIn(view)
        }
    }

    /**
     * Reads under the same lock the setters use, so bits OR'd in on another thread are seen. Any
     * nonzero bit means executeBindings still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 0x40 alone rather than OR-ing it in. Every mask that executeBindings
     * tests against the stored bits contains 0x40, so every section still runs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Dispatches the layout's two variables by BR id. It returns false for any other id, so the
     * caller knows the value was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> {
                setOnClickListener(variable as NavigationActivity?)
            }
            BR.viewModel -> {
                setViewModel(variable as NavigationViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x10 re-runs the holder wiring and the six click bindings in executeBindings.
     * notifyPropertyChanged lets observers of this binding see the new listener.
     */
    override fun setOnClickListener(onClickListener: NavigationActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Bit 0x20 is part of every LiveData mask (0x61, 0x62, 0x64, 0x68), so all four fields are
     * re-read and re-registered against the new model on the next pass.
     */
    override fun setViewModel(viewModel: NavigationViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The base class calls this when an observed LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration (0 searchText, 1 tabIndex, 2 selectedLocation, 3 showRoute). A
     * true result means a bit was set and a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelDistance(`object` as MutableLiveData<String>, fieldId)
            1 -> return onChangeViewModelWayIndex(`object` as MutableLiveData<Int>, fieldId)
            2 -> return onChangeViewModelLocation(`object` as MutableLiveData<Location>, fieldId)
            3 -> return onChangeViewModelShowRoute(`object` as MutableLiveData<Boolean>, fieldId)
        }
        return false
    }

    /**
     * LiveData changes arrive as BR._all, so that is the only field id that marks searchText
     * dirty; the text is shown in mboundView17.
     */
    private fun onChangeViewModelDistance(viewModelDistance: MutableLiveData<String>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for slot 1. Bit 0x2 re-derives every tab background, icon and text colour.
     */
    private fun onChangeViewModelWayIndex(viewModelWayIndex: MutableLiveData<Int>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for slot 2. Bit 0x4 refreshes the place name and district texts.
     */
    private fun onChangeViewModelLocation(viewModelLocation: MutableLiveData<Location>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern for slot 3. Bit 0x8 refreshes the visibility of the route and non-route views.
     */
    private fun onChangeViewModelShowRoute(viewModelShowRoute: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Calls switchRoute with 0 for mboundView7, 1 for mboundView9 and 2 for mboundView11, the same
     * order as the tabIndex values that highlight those tabs. Clicks that arrive before a listener
     * is set are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        when (sourceId) {
            1 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.switchRoute(0)
                }
            }
            2 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.switchRoute(1)
                }
            }
            3 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    onClickListener.switchRoute(2)
                }
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock first. Changes that arrive during the pass
     * set fresh bits and trigger another pass instead of being lost.
     */
    override fun executeBindings() {
        var flags = 0L
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Local copies keep one listener and one model for the whole pass.
        val mOnClickListener = mOnClickListener
        val mViewModel = mViewModel

        var zoomInListenerV: OnClickListenerImpl? = null
        var clickLocationFunctionV: Function0Impl? = null
        var clickBackFunctionV: Function0Impl1? = null
        var clickStartNavFunctionV: Function0Impl2? = null
        var clickNavigationFunctionV: Function0Impl3? = null
        var zoomOutListenerV: OnClickListenerImpl1? = null
        // Holders are refreshed only when the listener bit or the full-rebind bit is pending and a
        // listener exists. With a null listener the V locals stay null, so the click bindings
        // further down clear the handlers.
        if ((flags and 0x50L) != 0L && mOnClickListener != null) {
            var growListener = zoomInListener
            if (growListener == null) {
                growListener = OnClickListenerImpl()
                this.zoomInListener = growListener
            }
            // setValue returns the holder itself here, because mOnClickListener is non-null inside
            // this block.
            zoomInListenerV = growListener.setValue(mOnClickListener)

            var locationFunction = clickLocationFunction
            if (locationFunction == null) {
                locationFunction = Function0Impl()
                this.clickLocationFunction = locationFunction
            }
            clickLocationFunctionV = locationFunction.setValue(mOnClickListener)

            var backFunction = clickBackFunction
            if (backFunction == null) {
                backFunction = Function0Impl1()
                this.clickBackFunction = backFunction
            }
            clickBackFunctionV = backFunction.setValue(mOnClickListener)

            var startNavFunction = clickStartNavFunction
            if (startNavFunction == null) {
                startNavFunction = Function0Impl2()
                this.clickStartNavFunction = startNavFunction
            }
            clickStartNavFunctionV = startNavFunction.setValue(mOnClickListener)

            var navigationFunction = clickNavigationFunction
            if (navigationFunction == null) {
                navigationFunction = Function0Impl3()
                this.clickNavigationFunction = navigationFunction
            }
            clickNavigationFunctionV = navigationFunction.setValue(mOnClickListener)

            var lessenListener = zoomOutListener
            if (lessenListener == null) {
                lessenListener = OnClickListenerImpl1()
                this.zoomOutListener = lessenListener
            }
            zoomOutListenerV = lessenListener.setValue(mOnClickListener)
        }

        // Result locals start as null or false. A section writes these defaults to its views only
        // when its own mask matches.
        var wayIndexIs0 = false
        var wayIndexIs1 = false
        var ViewModelDistanceJavaLangStringViewModel: String? = null
        var mboundView10TextColor: String? = null
        var mboundView8TextColor: String? = null
        var mboundView12TextColor: String? = null
        var mboundView12DrawableTop: Drawable? = null
        var mboundView10DrawableTop: Drawable? = null
        var mboundView8DrawableTop: Drawable? = null
        var mboundView7Background: Drawable? = null
        var mboundView9Background: Drawable? = null
        var mboundView11Background: Drawable? = null
        var viewModelLocationName: String? = null
        var viewModelLocationDistrict: String? = null
        var viewModelShowRoute = false
        var viewModelHideRoute = false
        // 0x6f covers the four LiveData bits, the view-model bit and the full-rebind bit. A change
        // of the click listener alone (0x10) skips this block.
        if ((flags and 0x6fL) != 0L) {
            if ((flags and 0x61L) != 0L) {
                val distanceData = mViewModel?.searchText
                // Registering slot 0 with the current LiveData, or with null, moves the observer
                // onto the new model's field. That registration is how onFieldChange gets called
                // later.
                updateLiveDataRegistration(0, distanceData)
                ViewModelDistanceJavaLangStringViewModel = distanceData?.value
            }
            if ((flags and 0x62L) != 0L) {
                val wayIndexData = mViewModel?.tabIndex
                updateLiveDataRegistration(1, wayIndexData)
                val wayIndex = wayIndexData?.value
                // The same value is read two ways. wayIndexIs0 to wayIndexIs2 compare the boxed
                // value and stay false when tabIndex is null, while safeUnbox turns null into 0,
                // so selected0 becomes true. For a null tabIndex, all tab backgrounds show as
                // unselected while the drive icon and text take the selected look.
                val wayIndexUnboxed = ViewDataBinding.safeUnbox(wayIndex)
                var wayIndexIs2 = false
                if (wayIndex != null) {
                    wayIndexIs0 = wayIndex == 0
                    wayIndexIs1 = wayIndex == 1
                    wayIndexIs2 = wayIndex == 2
                }
                // These derived bits record which branch was taken. In this method only 0x80000 is
                // tested again, to choose the ride or walk background of mboundView13.
                if ((flags and 0x62L) != 0L) {
                    flags = if (wayIndexIs0) {
                        flags or 0x100000L or 0x1000000L
                    } else {
                        flags or 0x80000L or 0x800000L
                    }
                }
                if ((flags and 0x62L) != 0L) {
                    flags = if (wayIndexIs1) {
                        flags or 0x1000L
                    } else {
                        flags or 0x800L
                    }
                }
                // Reached only when tabIndex is not 0; it sets further bits and nothing else.
                if ((flags and 0x80000L) != 0L) {
                    flags = if (wayIndexIs1) {
                        flags or 0x400000L
                    } else {
                        flags or 0x200000L
                    }
                }
                if ((flags and 0x62L) != 0L) {
                    flags = if (wayIndexIs2) {
                        flags or 0x4000L
                    } else {
                        flags or 0x2000L
                    }
                }
                val selected2 = wayIndexUnboxed == 2
                val selected1 = wayIndexUnboxed == 1
                val selected0 = wayIndexUnboxed == 0

                // At most one tab frame gets the selected background: the one whose index equals
                // tabIndex. A value outside 0 to 2 leaves all three unselected.
                mboundView7Background = if (wayIndexIs0) {
                    AppCompatResources.getDrawable(mboundView7.context, R.drawable.way_tab_bg_select)
                } else {
                    AppCompatResources.getDrawable(mboundView7.context, R.drawable.way_tab_bg_unselect)
                }
                mboundView9Background = if (wayIndexIs1) {
                    AppCompatResources.getDrawable(mboundView9.context, R.drawable.way_tab_bg_select)
                } else {
                    AppCompatResources.getDrawable(mboundView9.context, R.drawable.way_tab_bg_unselect)
                }
                mboundView11Background = if (wayIndexIs2) {
                    AppCompatResources.getDrawable(mboundView11.context, R.drawable.way_tab_bg_select)
                } else {
                    AppCompatResources.getDrawable(mboundView11.context, R.drawable.way_tab_bg_unselect)
                }
                if ((flags and 0x62L) != 0L) {
                    flags = if (selected2) {
                        flags or 0x400L or 0x10000000L
                    } else {
                        flags or 0x200L or 0x8000000L
                    }
                }
                if ((flags and 0x62L) != 0L) {
                    flags = if (selected1) {
                        flags or 0x10000L or 0x40000L
                    } else {
                        flags or 0x8000L or 0x20000L
                    }
                }
                if ((flags and 0x62L) != 0L) {
                    flags = if (selected0) {
                        flags or 0x100L or 0x4000000L
                    } else {
                        flags or 0x80L or 0x2000000L
                    }
                }
                mboundView12DrawableTop = if (selected2) {
                    AppCompatResources.getDrawable(mboundView12.context, R.drawable.navigation_select_walk)
                } else {
                    AppCompatResources.getDrawable(mboundView12.context, R.drawable.navigation_unselect_walk)
                }
                // The selected tab gets its select icon and text colour #3673EC; the other tabs
                // get their unselect icon and #FFFFFF.
                mboundView12TextColor = if (selected2) "#3673EC" else "#FFFFFF"
                mboundView10DrawableTop = if (selected1) {
                    AppCompatResources.getDrawable(mboundView10.context, R.drawable.navigation_select_ride)
                } else {
                    AppCompatResources.getDrawable(mboundView10.context, R.drawable.navigation_unselect_ride)
                }
                mboundView10TextColor = if (selected1) "#3673EC" else "#FFFFFF"
                mboundView8DrawableTop =
                    AppCompatResources.getDrawable(mboundView8.context, if (selected0) R.drawable.navigation_select_drive else R.drawable.navigation_unselect_drive)
                mboundView8TextColor = if (selected0) "#3673EC" else "#FFFFFF"
            }
            // A null location or a null model leaves name and district null, which clears the
            // three text views.
            if ((flags and 0x64L) != 0L) {
                val locationData = mViewModel?.selectedLocation
                updateLiveDataRegistration(2, locationData)
                val viewModelLocation: Location? = locationData?.value
                if (viewModelLocation != null) {
                    viewModelLocationName = viewModelLocation.name
                    viewModelLocationDistrict = viewModelLocation.district
                }
            }
            if ((flags and 0x68L) != 0L) {
                val showRouteData = mViewModel?.showRoute
                updateLiveDataRegistration(3, showRouteData)
                // safeUnbox gives false for a null value, so with no showRoute value the route
                // views are hidden and the non-route views are shown.
                viewModelShowRoute = ViewDataBinding.safeUnbox(showRouteData?.value)
                viewModelHideRoute = ViewDataBinding.safeUnbox(!viewModelShowRoute)
            }
        }

        // Trace for mboundView13: tabIndex 1 sets 0x80000 and gives the ride drawable; tabIndex 2
        // or null also sets 0x80000 and gives walk; tabIndex 0 skips 0x80000 and gets the drive
        // drawable just below.
        var mboundView13Background: Drawable? = null
        if ((flags and 0x80000L) != 0L) {
            mboundView13Background = if (wayIndexIs1) {
                AppCompatResources.getDrawable(mboundView13.context, R.drawable.route_way_bg_ride)
            } else {
                AppCompatResources.getDrawable(mboundView13.context, R.drawable.route_way_bg_walk)
            }
        }
        val wayIndexChanged = (flags and 0x62L) != 0L
        if (wayIndexChanged) {
            if (wayIndexIs0) {
                mboundView13Background = AppCompatResources.getDrawable(mboundView13.context, R.drawable.route_way_bg_drive)
            }
        } else {
            mboundView13Background = null
        }

        // Back, route planning, locate and start navigation go through bindClickInterval, while
        // zoom in and zoom out use setOnClick. Null holders are passed as they are.
        if ((flags and 0x50L) != 0L) {
            BindingAdapters.bindClickInterval(flBack, clickBackFunctionV)
            BindingAdapters.bindClickInterval(mboundView19, clickNavigationFunctionV)
            BindingAdapters.bindClickInterval(mboundView3, clickLocationFunctionV)
            BindingAdapters.setOnClick(mboundView4, zoomInListenerV)
            BindingAdapters.setOnClick(mboundView5, zoomOutListenerV)
            BindingAdapters.bindClickInterval(sbtGoNav, clickStartNavFunctionV)
        }
        // The tabs are mboundView7 and 8 (index 0), 9 and 10 (index 1), and 11 and 12 (index 2): a
        // frame background plus a text view's top drawable and colour.
        if (wayIndexChanged) {
            TextViewBindingAdapter.setDrawableTop(mboundView10, mboundView10DrawableTop)
            TextColorBinding.bindTextColor(mboundView10, mboundView10TextColor)
            ViewBindingAdapter.setBackground(mboundView11, mboundView11Background)
            TextViewBindingAdapter.setDrawableTop(mboundView12, mboundView12DrawableTop)
            TextColorBinding.bindTextColor(mboundView12, mboundView12TextColor)
            ViewBindingAdapter.setBackground(mboundView13, mboundView13Background)
            ViewBindingAdapter.setBackground(mboundView7, mboundView7Background)
            TextViewBindingAdapter.setDrawableTop(mboundView8, mboundView8DrawableTop)
            TextColorBinding.bindTextColor(mboundView8, mboundView8TextColor)
            ViewBindingAdapter.setBackground(mboundView9, mboundView9Background)
        }
        // These run only on a full rebind. The numbered callbacks and click-scale effects depend
        // on no variable, so they are attached here once.
        if ((flags and 0x40L) != 0L) {
            BindingAdapters.setOnClick(mboundView11, mCallback10)
            ClickScaleBindings.applyClickScale(mboundView3)
            ClickScaleBindings.applyClickScale(mboundView4)
            ClickScaleBindings.applyClickScale(mboundView5)
            BindingAdapters.setOnClick(mboundView7, mCallback8)
            BindingAdapters.setOnClick(mboundView9, mCallback9)
        }
        // mboundView14, 15 and 19 are shown while the route is hidden, and mboundView20 and
        // mboundView6 while it is shown, so the two groups take opposite states.
        if ((flags and 0x68L) != 0L) {
            BindingAdapters.bindVisibility(mboundView14, viewModelHideRoute)
            BindingAdapters.bindVisibility(mboundView15, viewModelHideRoute)
            BindingAdapters.bindVisibility(mboundView19, viewModelHideRoute)
            BindingAdapters.bindVisibility(mboundView20, viewModelShowRoute)
            BindingAdapters.bindVisibility(mboundView6, viewModelShowRoute)
        }
        // The location name goes to both mboundView16 and mboundView2.
        if ((flags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(mboundView16, viewModelLocationName)
            TextViewBindingAdapter.setText(mboundView18, viewModelLocationDistrict)
            TextViewBindingAdapter.setText(mboundView2, viewModelLocationName)
        }
        // mboundView17 shows the model's searchText.
        if ((flags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(mboundView17, ViewModelDistanceJavaLangStringViewModel)
        }
    }

    /**
     * Static layout data read by mapBindings in the public constructor.
     */
    companion object {
        /**
         * No included layouts, so mapBindings has none to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the layout ids of views found by id to their slots in the bindings array. The
         * constructor casts slots 22, 23 and 24 to MapView, ImageView and RecyclerView to match.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.map_view, 22)
            sViewsWithIds.put(R.id.iv_back, 23)
            sViewsWithIds.put(R.id.rv_route, 24)
        }
    }
}
