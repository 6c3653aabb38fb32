/*
 * Concrete binding for the station-name item. setViewModel stores the string and marks bit 0x1,
 * and invalidateAll marks bit 0x2. executeBindings later copies the stored string into
 * busStationName when either bit is set. The bits are read and cleared under the object's lock, so
 * a set made during a pass schedules another one.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemNearbyBusStationNameBindingImpl extends ItemNearbyBusStationNameBinding  {

    /**
     * No included layouts and no views found by id: the only view is the tagged root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNearbyBusStationNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the root TextView itself is busStationName at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNearbyBusStationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout's binding tag from the view now that the field holds it.
        this.busStationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the bits to 0x2 alone, so the next pass rewrites the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the viewModel id; any other id returns false, and a non-String value fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velnerel.yydh.BR.viewModel == variableId) {
            setViewModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velnerel.yydh.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The bound value is a plain String, so there are no observable fields to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one value even if setViewModel runs meanwhile.
        java.lang.String viewModel = mViewModel;
        java.lang.String viewModel1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel
                    viewModel1 = viewModel;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the text only when bit 0x1 or 0x2 was pending at the start of the pass.
            TextViewBindingAdapter.setText(this.busStationName, viewModel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
