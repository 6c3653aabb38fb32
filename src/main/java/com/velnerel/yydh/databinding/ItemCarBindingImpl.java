/*
 * Shows one Car in a row: its brand, its number, labelled registration date and mileage texts, and
 * a marker that is visible only for the default car. setItem stores the car, sets a dirty bit and
 * schedules a rebind. executeBindings snapshots and clears the flags under the lock, reads the
 * car's fields once, and writes every view together. The constructor maps the six views and calls
 * invalidateAll so the first pass runs.
 */
package com.velnerel.yydh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnerel.yydh.database.table.Car;
import com.velnerel.yydh.BR;

public class ItemCarBindingImpl extends ItemCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L has every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings finds all six views by binding tag: the LinearLayout root
        // in slot 0 and five TextViews in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each view's mapping tag is cleared once it has been stored in its field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2, which the 0x3 mask in executeBindings matches.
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
        // Only BR.item is accepted; other ids return false, and a non-Car value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((Car) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Car Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the car as changed; the notify and rebind calls that follow make the
            // row redraw with the new values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under one lock keeps a concurrent setItem's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        Car item = mItem;
        String itemBrand = null;
        String itemNumber = null;
        String registrationText = null;
        String mileageText = null;
        boolean itemIsDef = false;

        // Example: flags 0x1 after setItem give 0x1 & 0x3 = 1, so the car's fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null car leaves every text null, which clears the four labels, and leaves
                // itemIsDef false, which hides the marker.
                if (item != null) {
                    // read item.brand, item.number, item.isDef
                    itemBrand = item.getBrand();
                    itemNumber = item.getNumber();
                    itemIsDef = item.isDef();
                    // "上牌时间:" + item.registrationDate, "当前里程:" + item.mileage
                    registrationText = "上牌时间:" + item.getRegistrationDate();
                    mileageText = "当前里程:" + item.getMileage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemBrand);
            TextViewBindingAdapter.setText(this.mboundView2, itemNumber);
            TextViewBindingAdapter.setText(this.mboundView3, registrationText);
            TextViewBindingAdapter.setText(this.mboundView4, mileageText);
            // The marker in slot 5 is shown only for a car whose isDef() is true; GONE also
            // removes it from the row's layout.
            this.mboundView5.setVisibility(itemIsDef ? View.VISIBLE : View.GONE);
        }
    }
}
