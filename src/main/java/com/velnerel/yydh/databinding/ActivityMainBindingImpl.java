/*
 * Binds the main screen's three tab labels to the view model's current-tab LiveData and sends
 * their clicks back to the activity. The setters and the LiveData change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those flags under the
 * lock, then re-reads the tab value when bit 0x1, 0x4 or 0x8 is set. It marks as selected the
 * label whose position equals that value. Click listeners are attached only on a full invalidate.
 * Each label click reaches _internalCallbackOnClick with its callback id, which becomes a
 * zero-based tab index for the activity.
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
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.velnerel.yydh.R;
import com.velnerel.yydh.generated.callback.OnClickListener;
import com.velnerel.yydh.ui.activity.MainActivity;
import com.velnerel.yydh.viewmodel.MainViewModel;
import ui.binding.BindingAdapters;
import com.velnerel.yydh.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, at slot 4. The root and the three labels fill slots 0 to
        // 3 from their binding tags, so mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.vp_main, 4);
    }

    /**
     * Bits: 0x1 means the currentTab LiveData changed, 0x2 a new click listener, 0x4 a new view
     * model, and 0x8 a full invalidate. The initial -1 keeps hasPendingBindings true until the
     * constructor calls invalidateAll.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed viewModel.currentTab LiveData.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone still runs every branch of
                // executeBindings, because the 0xd mask includes it.
                mDirtyFlags = 0x8L;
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
            setOnClickListener((MainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable MainActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd and 0x8 masks, so a new listener triggers no view
            // updates; clicks read mOnClickListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData that executeBindings registers.
                return onChangeViewModelCurrentTab((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(MutableLiveData<java.lang.Integer> ViewModelCurrentTab, int fieldId) {
        // For a LiveData, fieldId 0 means its value changed, so bit 0x1 schedules the tab branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Integer> viewModelCurrentTab = null;
        int viewModelCurrentTabValue = 0;
        MainViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTab
                    viewModelCurrentTab = viewModel.getCurrentTab();
                }
                // Registering null when there is no view model drops the earlier observation, so
                // an old model's tab no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelCurrentTab);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTab.getValue())
                viewModelCurrentTabValue = ViewDataBinding.safeUnbox(viewModelCurrentTab != null ? viewModelCurrentTab.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // tab selected: viewModel.currentTab == i
            this.mboundView1.setSelected(viewModelCurrentTabValue == 0);
            // For example, a value of 1 selects only the second label; a value outside 0 to 2
            // selects none.
            this.mboundView2.setSelected(viewModelCurrentTabValue == 1);
            this.mboundView3.setSelected(viewModelCurrentTabValue == 2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks are final and set in the constructor, so they are attached only on a
            // full invalidate.
            BindingAdapters.setOnClick(this.mboundView1, mCallback1);
            BindingAdapters.setOnClick(this.mboundView2, mCallback2);
            BindingAdapters.setOnClick(this.mboundView3, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener.onTabSelected(sourceId - 1)
        MainActivity onClickListener = mOnClickListener;
        if ((onClickListener) != (null)) {
            // Callback id 3 gives onTabSelected(2); with no listener set, the click is ignored.
            onClickListener.onTabSelected(sourceId - 1);
        }
    }
}
