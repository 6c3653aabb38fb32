/*
 * Backs the car-settings screen's binding. It maps the root layout's three views into an array and
 * hands the head bar and recycler view to the parent class. It also keeps a dirty-flag word that
 * drives rebind scheduling. The two variables, the activity as click listener and the view model,
 * are only stored. executeBindings clears the flags without touching any view, so no view in this
 * layout changes when those variables change.
 */
package com.velnerel.yydh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.yydh.R;
import com.velnerel.yydh.ui.activity.CarSettingActivity;
import com.velnerel.yydh.ui.view.HeadBar;
import com.velnerel.yydh.viewmodel.CarSettingViewModel;
import com.velnerel.yydh.BR;

public class ActivityCarSettingBindingImpl extends ActivityCarSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The head bar and recycler view take slots 1 and 2 of the mapped array, and the root
        // layout takes slot 0, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.hb_head, 1);
        sViewsWithIds.put(R.id.rv_car, 2);
    }

    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCarSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCarSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeadBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit ever set here, because neither setter sets a bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            // A value of another type throws ClassCastException, while null is cast and stored.
            setOnClickListener((CarSettingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CarSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable CarSettingActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable CarSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
