/*
 * Fills a nearby-bus row from a PtnearList entry. setViewModel stores the entry, sets dirty bit
 * 0x2 and asks for a rebind, and executeBindings then writes its title and a distance label built
 * from its xydistance. The page value is only stored and nothing is observed, so the row's texts
 * change only after setViewModel or invalidateAll.
 */
package com.velnerel.yydh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnerel.yydh.BR;
import com.velnerel.yydh.R;

public class ItemNearbyBusBindingImpl extends ItemNearbyBusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the four directly used views to binding slots 3 to 6. Slots 0 to 2 hold
        // the root, the title view and the distance view, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_bus_tv, 3);
        sViewsWithIds.put(R.id.nearby_bus_collasp, 4);
        sViewsWithIds.put(R.id.collasp_bus_num, 5);
        sViewsWithIds.put(R.id.collasp_tv, 6);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIFrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView distanceView;

    public ItemNearbyBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the three tagged views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNearbyBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The slot order passed on is collaspBusNum 5, collaspTv 6,
        // currentBusTv 1, nearbyBusCollasp 4 and totalBusTv 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.currentBusTv.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[2];
        this.distanceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and 0x6, the only mask in executeBindings,
                // contains it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.velnerel.yydh.home.HomeLocationedFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velnerel.yydh.data.net.response.rtbus.ptnear.PtnearList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.velnerel.yydh.home.HomeLocationedFragment Page) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mPage.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.velnerel.yydh.data.net.response.rtbus.ptnear.PtnearList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to pass the 0x6 mask on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setViewModel call during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.yydh.data.net.response.rtbus.ptnear.PtnearList viewModel = mViewModel;

        java.lang.String viewModelTitle = null;
        java.lang.String distanceText = null;
        java.lang.String viewModelXydistance = null;

        // 0x6 is viewModel (0x2) or invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both values stay null, and setText then gives the title view
                // null text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.xydistance
                    viewModelXydistance = viewModel.getXydistance();
                }


                // distance label: prefix, value and unit
                distanceText = "距离" + viewModelXydistance;
                // String concatenation turns a null xydistance into the text null. For example,
                // 350 gives the prefix, then 350, then the unit.
                distanceText = distanceText + "米";
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied under the same mask that computed the values, so a pass without 0x2 or 0x4
            // leaves both texts unchanged.
            TextViewBindingAdapter.setText(this.currentBusTv, viewModelTitle);
            TextViewBindingAdapter.setText(this.distanceView, distanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
