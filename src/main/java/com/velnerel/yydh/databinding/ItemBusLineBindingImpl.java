/*
 * Shows one bus line in a list row by copying the line number, start station and end station of a
 * LuXianBusRes into three TextViews. setViewModel stores the object, sets a dirty bit and
 * schedules a rebind. executeBindings then snapshots and clears the flags under the lock and
 * writes the three strings, or nulls when no model is set. invalidateAll in the constructor forces
 * the first pass.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes;

public class ItemBusLineBindingImpl extends ItemBusLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four slots are found through binding tags in the layout: the root
        // is slot 0 and the three bound TextViews are slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBusLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the slot count: the root plus the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBusLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view has its mapping tag cleared once it has been stored in a field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask that executeBindings
                // tests, so the first pass always writes the texts.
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
        // Only the viewModel id is accepted; any other id returns false, and a non-LuXianBusRes
        // value throws ClassCastException.
        if (com.velnerel.yydh.BR.viewModel == variableId) {
            setViewModel((LuXianBusRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LuXianBusRes ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings so the row updates.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copying the flags and zeroing them in one locked step means a setter that runs
            // during this pass sets its bit for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        LuXianBusRes viewModel = mViewModel;
        java.lang.String viewModelBusLinenum = null;
        java.lang.String viewModelBusStastan = null;
        java.lang.String viewModelBusEndstan = null;

        // The mask 0x3 matches either the setter bit 0x1 or the refresh bit 0x2; for example,
        // flags of 0x1 give 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null, so the TextViews are cleared
                // rather than left showing an earlier row's data.
                if (viewModel != null) {
                    // read viewModel.bus_linenum
                    viewModelBusLinenum = viewModel.getBus_linenum();
                    // read viewModel.bus_stastan
                    viewModelBusStastan = viewModel.getBus_stastan();
                    // read viewModel.bus_endstan
                    viewModelBusEndstan = viewModel.getBus_endstan();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBusLinenum);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBusStastan);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBusEndstan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
