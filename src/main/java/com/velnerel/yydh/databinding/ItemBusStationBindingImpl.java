/*
 * Fills a station row's name TextView from a StationsRes and keeps typed references to the row's
 * two icons. setViewModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads getBus_staname(), or uses null when no model is set, and writes it.
 * The constructor maps the views and calls invalidateAll so the first pass runs.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnerel.yydh.R;
import com.velnerel.yydh.data.net.response.rtbus.StationsRes;

public class ItemBusStationBindingImpl extends ItemBusStationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The name TextView has no entry here; it is found through its binding tag at slot 1,
        // while the two icons are found by id at slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrvied_station_iv, 2);
        sViewsWithIds.put(R.id.line_iv, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemBusStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBusStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 1, 3 to match the superclass parameter order of arrived icon,
        // name text, line icon, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the name view has an expression, so only its mapping tag and the root's need
        // clearing.
        this.busStationNameTv.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies within the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id returns false, and a non-StationsRes value
        // fails the cast.
        if (com.velnerel.yydh.BR.viewModel == variableId) {
            setViewModel((StationsRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StationsRes ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified and a pass is scheduled, so the new station name appears without
        // further calls.
        notifyPropertyChanged(com.velnerel.yydh.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so bits set meanwhile by a
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationsRes viewModel = mViewModel;
        java.lang.String viewModelBusStaname = null;

        // Example: after setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero, and the name is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bus_staname
                    viewModelBusStaname = viewModel.getBus_staname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null here, which empties the name text.
            TextViewBindingAdapter.setText(this.busStationNameTv, viewModelBusStaname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
