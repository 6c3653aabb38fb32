/*
 * Binds the map fragment layout to a MapFragment page and a MapViewModel, turning their state into
 * button texts, visibility and click handlers. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Page-bound actions are held in small reusable
 * listener objects that store the current page, while the four frequent-location rows share one
 * click listener that routes by source id to the page's dialog. The constructor collects views by
 * index, creates the row callbacks and marks everything dirty, so the first bind sets up every
 * view.
 */
package com.velnerel.yydh.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapters
import com.velnerel.yydh.generated.callback.OnClickListener as ClickCallback
import com.welsalia.base.util.IntentStarter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.hjq.shape.layout.ShapeLinearLayout
import com.velnerel.yydh.data.entity.FrequentLocation
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.ui.activity.LocationSettingActivity
import com.velnerel.yydh.ui.fragment.MapFragment
import com.velnerel.yydh.ui.fragment.MapLocationResetAction
import com.velnerel.yydh.ui.fragment.MapSearchLocationAction
import com.velnerel.yydh.util.NoOpAction
import com.velnerel.yydh.util.checkPermissions
import com.velnerel.yydh.viewmodel.MapViewModel
import ui.binding.ClickScaleBindings
import com.velnerel.yydh.BR

open class FragmentMapBindingImpl : FragmentMapBinding, ClickCallback.Listener {
    /**
     * Pending-change bits: 0x1 frequent-location LiveData, 0x2 the visible LiveData, 0x4 page, 0x8
     * view model, 0x10 full rebind; bits 0x20 to 0x1000 are only set on the local copy inside
     * executeBindings. Always read and written under synchronized(this).
     */
    private var mDirtyFlags: Long
    private val rootFrame: FrameLayout
    private val ivLocate: ImageView
    private val tvHome: TextView
    private val ivZoomIn: ImageView
    private val ivZoomOut: ImageView
    private val tvLocationSettings: TextView
    private val layoutHome: LinearLayout
    private val layoutSearch: ShapeLinearLayout
    private val tvOften2: TextView
    private val tvCompany: TextView
    private val ivOften2Add: ImageView
    private val layoutNavigationEmpty: LinearLayout
    private val layoutCompany: LinearLayout
    private val layoutOften1: LinearLayout
    private val tvOften1: TextView
    private val ivOften1Add: ImageView
    private val layoutAddOften2: LinearLayout
    /**
     * Row click listeners made once in the constructor; each forwards its fixed source id (home 1,
     * company 2, first frequent row 3, add-second row 4) to _internalCallbackOnClick.
     */
    private val callbackCompany: View.OnClickListener?
    private val callbackOften1: View.OnClickListener?
    private val callbackAddOften: View.OnClickListener?
    private val callbackHome: View.OnClickListener?
    private var zoomOutClickListener: OnClickListenerImpl? = null
    /**
     * Listener and action holders are created lazily on the first bind with a page and reused
     * afterwards, with only their stored page swapped.
     */
    private var zoomInClickListenerAction: OnClickListenerImpl1? = null
    private var searchActionAction: Function0Impl? = null
    private var locationSettingsActionAction: Function0Impl1? = null
    private var checkLocationPermissionActionAction: Function0Impl2? = null

    public override fun executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this bind sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val page = this.mPage
        val mapViewModel = this.mViewModel
        var zoomOutListener: OnClickListenerImpl? = null
        var searchAction: Function0Impl? = null
        var locationSettingsAction: Function0Impl1? = null
        var zoomInListener: OnClickListenerImpl1? = null
        var checkLocationPermissionAction: Function0Impl2? = null
        // Click handlers depend only on the page (0x4) or a full rebind (0x10)
        if (dirtyFlags and 0x14L != 0L && page != null) {
            var zoomOutClickListener2 = this.zoomOutClickListener
            if (zoomOutClickListener2 == null) {
                zoomOutClickListener2 = OnClickListenerImpl()
                this.zoomOutClickListener = zoomOutClickListener2
            }
            zoomOutListener = zoomOutClickListener2.setValue(page)
            var searchActionAction4 = this.searchActionAction
            if (searchActionAction4 == null) {
                searchActionAction4 = Function0Impl()
                this.searchActionAction = searchActionAction4
            }
            searchAction = searchActionAction4.setValue(page)
            var locationSettingsActionAction5 = this.locationSettingsActionAction
            if (locationSettingsActionAction5 == null) {
                locationSettingsActionAction5 = Function0Impl1()
                this.locationSettingsActionAction = locationSettingsActionAction5
            }
            locationSettingsAction = locationSettingsActionAction5.setValue(page)
            var zoomInClickListener2 = this.zoomInClickListenerAction
            if (zoomInClickListener2 == null) {
                zoomInClickListener2 = OnClickListenerImpl1()
                this.zoomInClickListenerAction = zoomInClickListener2
            }
            zoomInListener = zoomInClickListener2.setValue(page)
            var checkLocationPermissionActionAction3 = this.checkLocationPermissionActionAction
            if (checkLocationPermissionActionAction3 == null) {
                checkLocationPermissionActionAction3 = Function0Impl2()
                this.checkLocationPermissionActionAction = checkLocationPermissionActionAction3
            }
            checkLocationPermissionAction = checkLocationPermissionActionAction3.setValue(page)
        }
        var often2: Location? = null
        var company: Location? = null
        var often1: Location? = null
        var home: Location? = null
        var often2Empty = false
        var companyEmpty = false
        var often1Empty = false
        var homeEmpty = false
        var navigationListEmpty = false
        // 0x1b covers either LiveData, the view model and a full rebind; only then is any
        // view-model data read.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val liveData = mapViewModel?.frequentLocationLive
                // Registering under slot 0 makes later value changes of this LiveData arrive at
                // onFieldChange with localFieldId 0. Passing null when there is no view model
                // drops the earlier observer.
                updateLiveDataRegistration(0, liveData)
                val frequentLocation = liveData?.value
                if (frequentLocation != null) {
                    often2 = frequentLocation.often2
                    company = frequentLocation.company
                    often1 = frequentLocation.often1
                    home = frequentLocation.home
                }
                // A missing FrequentLocation leaves all four locations null, so every row shows
                // its empty-state prompt.
                often2Empty = often2 == null
                companyEmpty = company == null
                often1Empty = often1 == null
                homeEmpty = home == null
                // Bits 0x20..0x1000 record which text branch each location takes
                if (dirtyFlags and 0x19L != 0L) {
                    // Example: often2 null sets 0x1000 and leaves 0x800 clear, so the often2 name
                    // is not read below and the prompt string is used instead.
                    dirtyFlags = if (often2Empty) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                }
                if (dirtyFlags and 0x19L != 0L) {
                    dirtyFlags = if (companyEmpty) dirtyFlags or 0x40L else dirtyFlags or 0x20L
                }
                if (dirtyFlags and 0x19L != 0L) {
                    dirtyFlags = if (often1Empty) dirtyFlags or 0x400L else dirtyFlags or 0x200L
                }
                if (dirtyFlags and 0x19L != 0L) {
                    dirtyFlags = if (homeEmpty) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                }
            }
            // 0x1a is the visible LiveData (0x2), the view model (0x8) or a full rebind (0x10).
            if (dirtyFlags and 0x1aL != 0L) {
                val liveData2 = mapViewModel?.visible
                updateLiveDataRegistration(1, liveData2)
                // safeUnbox turns a null or unset Boolean into false, so the empty-navigation
                // layout gets false until the LiveData holds a value.
                navigationListEmpty = ViewDataBinding.safeUnbox(liveData2?.value)
            }
        }
        // A name is read only when its non-null branch bit is set, so no null location is
        // dereferenced for text.
        val homeName = if (dirtyFlags and 0x80L != 0L) home?.name else null
        val often2Name = if (dirtyFlags and 0x800L != 0L) often2?.name else null
        val often1Name = if (dirtyFlags and 0x200L != 0L) often1?.name else null
        val companyName = if (dirtyFlags and 0x20L != 0L) company?.name else null
        var companyText: String? = null
        var often1Text: String? = null
        var homeText: String? = null
        var often2Text: String? = null
        // Empty home and company rows get one fixed prompt and empty frequent rows get another;
        // otherwise the location name is shown.
        if (dirtyFlags and 0x19L != 0L) {
            companyText = if (companyEmpty) "去设置" else companyName
            often1Text = if (often1Empty) "添加常去地点" else often1Name
            homeText = if (homeEmpty) "去设置" else homeName
            often2Text = if (often2Empty) "添加常去地点" else often2Name
        }
        // Only a full rebind (0x10) installs the click-scale effect and the four row callbacks,
        // because those objects never change after construction.
        if (dirtyFlags and 0x10L != 0L) {
            ClickScaleBindings.applyClickScale(this.ivLocate)
            BindingAdapters.setOnClick(this.layoutAddOften2, this.callbackAddOften)
            ClickScaleBindings.applyClickScale(this.ivZoomIn)
            ClickScaleBindings.applyClickScale(this.ivZoomOut)
            BindingAdapters.setOnClick(this.layoutHome, this.callbackHome)
            BindingAdapters.setOnClick(this.layoutCompany, this.callbackCompany)
            BindingAdapters.setOnClick(this.layoutOften1, this.callbackOften1)
        }
        // Reapplied whenever the page changes, so every action targets the current page; with a
        // null page the actions are null and the views get null handlers.
        if (dirtyFlags and 0x14L != 0L) {
            BindingAdapters.bindClickInterval(this.ivLocate, checkLocationPermissionAction)
            BindingAdapters.bindClickInterval(this.layoutSearch, searchAction)
            BindingAdapters.setOnClick(this.ivZoomIn, zoomInListener)
            BindingAdapters.setOnClick(this.ivZoomOut, zoomOutListener)
            BindingAdapters.bindClickInterval(this.tvLocationSettings, locationSettingsAction)
        }
        // The add icons follow the same empty flags as the texts, which keeps each row's text and
        // icon in step.
        if (dirtyFlags and 0x19L != 0L) {
            TextViewBindingAdapter.setText(this.tvOften1, often1Text)
            BindingAdapters.bindVisibility(this.ivOften1Add, often1Empty)
            TextViewBindingAdapter.setText(this.tvOften2, often2Text)
            BindingAdapters.bindVisibility(this.ivOften2Add, often2Empty)
            TextViewBindingAdapter.setText(this.tvHome, homeText)
            TextViewBindingAdapter.setText(this.tvCompany, companyText)
        }
        // Depends only on the visible LiveData, so a change to frequent locations alone (bit 0x1)
        // does not touch this layout.
        if (dirtyFlags and 0x1aL != 0L) {
            BindingAdapters.bindVisibility(this.layoutNavigationEmpty, navigationListEmpty)
        }
    }

    /**
     * Source ids 1 to 4 each open the page's frequent-location dialog with that same id; any other
     * id, or a null page, does nothing. Example: a tap on the company row arrives with id 2 and
     * calls showFrequentLocationDialog(2).
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val page: MapFragment?
        if (sourceId != 1) {
            var callbackId = 2
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        return
                    }
                    page = this.mPage
                    if (page == null) {
                        return
                    }
                    callbackId = 4
                } else {
                    page = this.mPage
                    if (page == null) {
                        return
                    }
                    callbackId = 3
                }
            } else {
                page = this.mPage
                if (page == null) {
                    return
                }
            }
            page.showFrequentLocationDialog(callbackId)
            return
        }
        val page2 = this.mPage
        if (page2 != null) {
            page2.showFrequentLocationDialog(1)
        }
    }

    /**
     * Any set bit, including one left by a change made during the last bind, means work is still
     * pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Replaces all bits with 0x10, which every group mask in executeBindings includes, so the next
     * bind refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Slot ids match the updateLiveDataRegistration calls: 0 is the frequent-location LiveData, 1
     * the visible LiveData; other slots report no change.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            return onChangeViewModelFrequentLocation(obj as MutableLiveData<FrequentLocation>?, fieldId)
        }
        if (localFieldId != 1) {
            return false
        }
        return onChangeViewModelIsNavigationListEmpty(obj as MutableLiveData<Boolean>?, fieldId)
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; returning true tells
     * the caller a rebind is needed.
     */
    private fun onChangeViewModelFrequentLocation(mutableLiveData: MutableLiveData<FrequentLocation>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Marks bit 0x2, which feeds only the empty-navigation layout visibility.
     */
    private fun onChangeViewModelIsNavigationListEmpty(mutableLiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller knows it was not
     * taken.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(obj as MapFragment?)
            return true
        } else if (BR.viewModel != variableId) {
            return false
        } else {
            setViewModel(obj as MapViewModel?)
            return true
        }
    }

    /**
     * The page is stored before the bit is set, so a rebind started by this call already sees the
     * new page.
     */
    override fun setPage(page: MapFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Setting bit 0x8 rereads both LiveData objects and registers observers on the new view
     * model's instances.
     */
    override fun setViewModel(mapViewModel: MapViewModel?) {
        this.mViewModel = mapViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Zoom-out button listener; each click moves the stored page's map camera out by one zoom
     * step.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MapFragment? = null
        override fun onClick(view: View) {
            val page = this.value!!
            page.aMap.moveCamera(CameraUpdateFactory.zoomOut())
        }

        /**
         * Returns null for a null page so the view gets no listener, otherwise returns this same
         * instance.
         */
        fun setValue(value: MapFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Zoom-in counterpart of OnClickListenerImpl, moving the camera in by one step.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MapFragment? = null
        override fun onClick(view: View) {
            val page = this.value!!
            page.aMap.moveCamera(CameraUpdateFactory.zoomIn())
        }

        fun setValue(value: MapFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Search action: asks the page's activity to check coarse and fine location permissions and
     * hands it two actions built from the page.
     */
    class Function0Impl : Function0<Unit> {
        private var value: MapFragment? = null
        override fun invoke() {
            val page = this.value!!
            val activity = page.requireActivity()
            activity.checkPermissions(
                listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                MapSearchLocationAction(page),
                MapLocationResetAction(page)
            )
        }

        /**
         * Follows the same null-in, null-out rule as the other holders.
         */
        fun setValue(value: MapFragment?): Function0Impl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Opens LocationSettingActivity. CLEAR_TOP with SINGLE_TOP reuses an instance already in the
     * task and closes the activities above it, instead of stacking a second copy.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: MapFragment? = null
        override fun invoke() {
            val page = this.value!!
            val activity = page.requireActivity()
            val intentStarter = IntentStarter(activity)
            intentStarter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intentStarter.startActivity(LocationSettingActivity::class.java, null)
        }

        fun setValue(value: MapFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Locate button action: runs the page's location permission check with NoOpAction as its
     * action.
     */
    class Function0Impl2 : Function0<Unit> {
        private var value: MapFragment? = null
        override fun invoke() {
            this.value!!.checkLocationPermission(NoOpAction)
        }

        fun setValue(value: MapFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }
    }

    companion object {
        /**
         * This layout has no included layouts, so none are passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?
        init {
            // Views that have ids but no bindings are put at indices 17 to 19, after the bound
            // views at 0 to 16; the private constructor reads them back at those indices.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(com.velnerel.yydh.R.id.map, 17)
            sViewsWithIds.put(com.velnerel.yydh.R.id.container_bottom, 18)
            sViewsWithIds.put(com.velnerel.yydh.R.id.viewpage, 19)
        }
    }

    /**
     * mapBindings fills an array of 20 view slots, one for each index used by the private
     * constructor.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds))


    /**
     * The second super argument, 2, is the number of LiveData observer slots, matching ids 0 and 1
     * in onFieldChange.
     */
    private constructor(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>?) : super(dataBindingComponent, view, 2, objArr!![18] as LinearLayout, objArr[17] as MapView, objArr[19] as RecyclerView)  {
        mDirtyFlags = -1L
        val frameLayout = objArr[0] as FrameLayout
        rootFrame = frameLayout
        // Clearing each view's tag removes the layout marker mapBindings used to find it, leaving
        // the tag free for other use.
        frameLayout.setTag(null)
        val imageView = objArr[1] as ImageView
        ivLocate = imageView
        imageView.setTag(null)
        val textView = objArr[10] as TextView
        tvOften1 = textView
        textView.setTag(null)
        val imageView2 = objArr[11] as ImageView
        ivOften1Add = imageView2
        imageView2.setTag(null)
        val linearLayout = objArr[12] as LinearLayout
        layoutAddOften2 = linearLayout
        linearLayout.setTag(null)
        val textView2 = objArr[13] as TextView
        tvOften2 = textView2
        textView2.setTag(null)
        val imageView3 = objArr[14] as ImageView
        ivOften2Add = imageView3
        imageView3.setTag(null)
        val linearLayout2 = objArr[15] as LinearLayout
        layoutNavigationEmpty = linearLayout2
        linearLayout2.setTag(null)
        val shapeLinearLayout = objArr[16] as ShapeLinearLayout
        layoutSearch = shapeLinearLayout
        shapeLinearLayout.setTag(null)
        val imageView4 = objArr[2] as ImageView
        ivZoomIn = imageView4
        imageView4.setTag(null)
        val imageView5 = objArr[3] as ImageView
        ivZoomOut = imageView5
        imageView5.setTag(null)
        val textView3 = objArr[4] as TextView
        tvLocationSettings = textView3
        textView3.setTag(null)
        val linearLayout3 = objArr[5] as LinearLayout
        layoutHome = linearLayout3
        linearLayout3.setTag(null)
        val textView4 = objArr[6] as TextView
        tvHome = textView4
        textView4.setTag(null)
        val linearLayout4 = objArr[7] as LinearLayout
        layoutCompany = linearLayout4
        linearLayout4.setTag(null)
        val textView5 = objArr[8] as TextView
        tvCompany = textView5
        textView5.setTag(null)
        val linearLayout5 = objArr[9] as LinearLayout
        layoutOften1 = linearLayout5
        linearLayout5.setTag(null)
        setRootTag(view)
        // Callbacks are created after every view field is set and before invalidateAll, so the
        // first full bind finds them ready to attach.
        callbackCompany = ClickCallback(this, 2)
        callbackOften1 = ClickCallback(this, 3)
        callbackAddOften = ClickCallback(this, 4)
        callbackHome = ClickCallback(this, 1)
        // Overwrites the starting -1 with 0x10 and requests the first bind, which sets up every
        // view.
        invalidateAll()
    }

}
