/*
 * Keeps the location-setting screen in step with the view model's frequent-location LiveData, and
 * passes taps on four rows to the activity. The setters and the LiveData change callback set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * FrequentLocation value, and writes text and visibility only for the bits that are set. The click
 * listeners are built once in the constructor with source ids 1 to 4. _internalCallbackOnClick
 * turns each id into a showLocationDialog call with the same number on whatever activity is set at
 * click time.
 */
package com.velnerel.yydh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velnerel.yydh.generated.callback.OnClickListener;
import ui.binding.BindingAdapters;
import com.velnerel.yydh.data.entity.FrequentLocation;
import com.velnerel.yydh.database.table.Location;
import com.velnerel.yydh.ui.activity.LocationSettingActivity;
import com.velnerel.yydh.viewmodel.LocationSettingViewModel;
import com.velnerel.yydh.BR;

public class ActivityLocationSettingBindingImpl extends ActivityLocationSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table for
     * this layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, which is every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll replaces the value with 0x8. Bits: 0x1 is the frequentLocation
     * LiveData changed, 0x2 is the listener set, 0x4 is the view model set and 0x8 is a full
     * invalidate. The bits 0x10 to 0x800 are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each view comes from the bindings array at the index in its name. Views 1, 3, 5 and 7 take
     * the click listeners. Views 2, 4, 6 and 9 receive the home, company, often1 and often2 text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    /**
     * Callback-to-source-id mapping: mCallback4 is 1, mCallback5 is 2, mCallback6 is 3 and
     * mCallback7 is 4. For example, a tap on mboundView1 fires mCallback4, which calls
     * showLocationDialog(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityLocationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 views, matching indices 0 to 11 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is the only observed object: the view model's
        // frequentLocation LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        // Runs last, after the four callbacks exist, so the first executeBindings sees bit 0x8 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 by itself is enough: every mask tested in
                // executeBindings (0xd and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Branch bits never reach this field, so any nonzero value means a setter, a LiveData
            // change or an invalidate is waiting to be bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than onClickListener and viewModel, so a caller can tell
        // that the variable does not belong to this layout.
        if (BR.onClickListener == variableId) {
            setOnClickListener((LocationSettingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LocationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable LocationSettingActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is not part of any mask in executeBindings, so a new listener causes a
            // rebind pass that writes nothing. Clicks pick up the new listener because
            // _internalCallbackOnClick reads mOnClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LocationSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model makes executeBindings fetch and
            // re-register its LiveData and redraw all four locations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; every other slot id returns false,
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrequentLocation((MutableLiveData<FrequentLocation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrequentLocation(MutableLiveData<FrequentLocation> ViewModelFrequentLocation, int fieldId) {
        // A fieldId of 0 means the LiveData value as a whole changed. Returning true tells the
        // base class to schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-bind sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeName = null;
        java.lang.String often1Name = null;
        java.lang.String often2Name = null;
        java.lang.String companyName = null;
        java.lang.String homeText = null;
        java.lang.String companyText = null;
        java.lang.String often1Text = null;
        java.lang.String often2Text = null;
        Location viewModelFrequentLocationValueOften2 = null;
        Location viewModelFrequentLocationValueHome = null;
        Location viewModelFrequentLocationValueCompany = null;
        Location viewModelFrequentLocationValueOften1 = null;
        FrequentLocation viewModelFrequentLocationValue = null;
        LiveData<FrequentLocation> viewModelFrequentLocation = null;
        boolean homeIsNull = false;
        boolean companyIsNull = false;
        boolean often1IsNull = false;
        boolean often1IsNotNull = false;
        boolean often2IsNull = false;
        boolean often2IsNotNull = false;
        LocationSettingViewModel viewModel = mViewModel;

        // Mask 0xd covers a LiveData change, a new view model or a full invalidate; only the
        // listener bit 0x2 leaves this block skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.frequentLocation
                    viewModelFrequentLocation = viewModel.getFrequentLocationLive();
                }
                // Called even when the LiveData is null, so slot 0 always matches the current view
                // model, including a view model that is absent.
                updateLiveDataRegistration(0, viewModelFrequentLocation);


                if (viewModelFrequentLocation != null) {
                    // read viewModel.frequentLocation.getValue()
                    viewModelFrequentLocationValue = viewModelFrequentLocation.getValue();
                }


                // With no view model or no value, all four Locations stay null. Home and company
                // then show an empty string, and often1 and often2 show the placeholder prompt.
                if (viewModelFrequentLocationValue != null) {
                    viewModelFrequentLocationValueOften2 = viewModelFrequentLocationValue.getOften2();
                    viewModelFrequentLocationValueCompany = viewModelFrequentLocationValue.getCompany();
                    viewModelFrequentLocationValueOften1 = viewModelFrequentLocationValue.getOften1();
                    viewModelFrequentLocationValueHome = viewModelFrequentLocationValue.getHome();
                }


                often2IsNotNull = viewModelFrequentLocationValueOften2 != null;
                often2IsNull = viewModelFrequentLocationValueOften2 == null;
                companyIsNull = viewModelFrequentLocationValueCompany == null;
                often1IsNotNull = viewModelFrequentLocationValueOften1 != null;
                often1IsNull = viewModelFrequentLocationValueOften1 == null;
                homeIsNull = viewModelFrequentLocationValueHome == null;
            // record which side of each null check is taken, so only the needed names are read below
            if((dirtyFlags & 0xdL) != 0) {
                // Example: a null often2 adds 0x800 and a present one adds 0x400; only 0x400 leads
                // to often2's name being read below. The same pairs are used for company
                // (0x20/0x10), often1 (0x200/0x100) and home (0x80/0x40).
                if(often2IsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(companyIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(often1IsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(homeIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }

        // Each name is read only when its "present" branch bit is set and the Location is
        // non-null. A Location whose own name is null still passes null on to setText.
        if ((dirtyFlags & 0x100L) != 0 && viewModelFrequentLocationValueOften1 != null) {
            often1Name = viewModelFrequentLocationValueOften1.getName();
        }
        if ((dirtyFlags & 0x40L) != 0 && viewModelFrequentLocationValueHome != null) {
            homeName = viewModelFrequentLocationValueHome.getName();
        }
        if ((dirtyFlags & 0x400L) != 0 && viewModelFrequentLocationValueOften2 != null) {
            often2Name = viewModelFrequentLocationValueOften2.getName();
        }
        if ((dirtyFlags & 0x10L) != 0 && viewModelFrequentLocationValueCompany != null) {
            companyName = viewModelFrequentLocationValueCompany.getName();
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Example: company null gives "", and home present with name "Park" gives "Park".
            // often1 and often2 fall back to the fixed placeholder prompt instead of an empty
            // string.
            companyText = companyIsNull ? "" : companyName;
            homeText = homeIsNull ? "" : homeName;
            often1Text = often1IsNull ? "添加常去地点" : often1Name;
            often2Text = often2IsNull ? "添加常去地点" : often2Name;
        }

        // The callbacks are final and never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.mboundView1, mCallback4);
            BindingAdapters.setOnClick(this.mboundView3, mCallback5);
            BindingAdapters.setOnClick(this.mboundView5, mCallback6);
            BindingAdapters.setOnClick(this.mboundView7, mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Views 10 and 11 get opposite flags for often2, and view 8 follows often2 being
            // present. View 7, the row that opens dialog 4, is tied to often1 being present, so
            // the fourth row depends on the third being filled.
            BindingAdapters.bindVisibility(this.mboundView10, often2IsNull);
            BindingAdapters.bindVisibility(this.mboundView11, often2IsNotNull);
            TextViewBindingAdapter.setText(this.mboundView2, homeText);
            TextViewBindingAdapter.setText(this.mboundView4, companyText);
            TextViewBindingAdapter.setText(this.mboundView6, often1Text);
            BindingAdapters.bindVisibility(this.mboundView7, often1IsNotNull);
            BindingAdapters.bindVisibility(this.mboundView8, often2IsNotNull);
            TextViewBindingAdapter.setText(this.mboundView9, often2Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerNotNull = false;
        // onClickListener
        LocationSettingActivity onClickListener = mOnClickListener;

        // A null listener makes a tap do nothing; otherwise the source id passes through unchanged
        // as the dialog number.
        switch(sourceId) {
            case 1: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.showLocationDialog(1);
                }
                break;
            }
            case 2: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.showLocationDialog(2);
                }
                break;
            }
            case 3: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.showLocationDialog(3);
                }
                break;
            }
            case 4: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.showLocationDialog(4);
                }
                break;
            }
        }
    }
}
