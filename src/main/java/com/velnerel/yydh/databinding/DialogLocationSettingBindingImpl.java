/*
 * Binds a location-setting dialog layout (a frame and three text views) to a
 * LocationSettingDialog, which is its only variable. The first two text views get fixed click
 * callbacks. Through _internalCallbackOnClick, each passes 1 or 2 to the dialog's item-select
 * listener and then dismisses the dialog. The third text view gets a reusable Function0Impl that
 * only dismisses. setOnClickListener and invalidateAll set dirty bits and request a rebind;
 * executeBindings later reads and clears those bits under the object's lock and uses them to
 * choose which views to update.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.yydh.generated.callback.OnClickListener;
import com.velnerel.yydh.BR;

/**
 * Implements OnClickListener.Listener so the two callbacks built in the constructor report clicks
 * back here with their source id.
 */
public class DialogLocationSettingBindingImpl extends DialogLocationSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 1 and 2 are the two item choices; slot 3 takes the dismiss-only handler.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.velnerel.yydh.databinding.DialogLocationSettingBindingImpl.Function0Impl mOnClickListenerDismissKotlinJvmFunctionsFunction0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Carries source id 1 and is attached to mboundView1; mCallback21 carries id 2 for
     * mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    // ClickCallback handler
    @Override()
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // onItemSelect
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> onItemSelect1 = null;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull2 = false;
        com.velnerel.yydh.ui.dialog.LocationSettingDialog onClickListener5 = null;
        com.velnerel.yydh.ui.dialog.LocationSettingDialog onClickListener8 = null;

        // Source ids come from the constructor's OnClickListener instances. An id other than 1 or
        // 2 does nothing, and so does a click while no dialog is set.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                onClickListener8 = mOnClickListener;
                // onClickListener != null
                onClickListenerJavaLangObjectNull2 = (onClickListener8 != null);
                if (onClickListenerJavaLangObjectNull2) {
                    // onItemSelect
                    onItemSelect1 = onClickListener8.getOnItemSelectListener();

                    // The source id is forwarded as the selection: tapping mboundView2 reports 2,
                    // and tapping mboundView1 reports 1.
                    int c = 2;
                    onItemSelect1.invoke(c);

                    // Dismissal comes after the select call, so the item-select listener sees the
                    // choice before dismiss runs.
                    onClickListener8.dismiss(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                onClickListener5 = mOnClickListener;
                // onClickListener != null
                onClickListenerJavaLangObjectNull2 = (onClickListener5 != null);
                if (onClickListenerJavaLangObjectNull2) {
                    // onItemSelect
                    onItemSelect1 = onClickListener5.getOnItemSelectListener();

                    int c1 = 1;
                    onItemSelect1.invoke(c1);

                    onClickListener5.dismiss(true);
                }
                break;
            }
        }
    }

    public DialogLocationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views at indexes 0 to 3, which the private constructor casts
        // to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLocationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate leaves only bit 0x2.
                // executeBindings treats that bit as covering both the fixed callbacks and the
                // dismiss handler.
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
        // Only the onClickListener id is accepted; any other id changes nothing and returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.yydh.ui.dialog.LocationSettingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.yydh.ui.dialog.LocationSettingDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 refreshes only the dismiss handler on mboundView3; the item callbacks need
            // no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Flags are copied and cleared inside the lock, so a change arriving while views
            // update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        com.velnerel.yydh.ui.dialog.LocationSettingDialog onClickListener = mOnClickListener;
        // onClickListener::dismiss
        com.velnerel.yydh.databinding.DialogLocationSettingBindingImpl.Function0Impl onClickListenerDismissKotlinJvmFunctionsFunction0 = null;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
            if (onClickListenerJavaLangObjectNull) {


                // One Function0Impl is kept and retargeted on each rebind instead of being
                // reallocated.
                if (mOnClickListenerDismissKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerDismissKotlinJvmFunctionsFunction0 = new com.velnerel.yydh.databinding.DialogLocationSettingBindingImpl.Function0Impl();
                }
                // The listener is non-null in this branch, so setValue returns the instance. With
                // a null listener the local stays null, and mboundView3 is bound with null.
                onClickListenerDismissKotlinJvmFunctionsFunction0 = mOnClickListenerDismissKotlinJvmFunctionsFunction0.setValue(onClickListener);
            }
        }

        // After setOnClickListener alone the flags are 0x1, so this block is skipped and only
        // mboundView3 is rebound. After invalidateAll they are 0x2, and all three views are bound.
        if ((dirtyFlags & 0x2L) != 0) {

            ui.binding.BindingAdapters.setOnClick(this.mboundView1, mCallback20);
            ui.binding.BindingAdapters.setOnClick(this.mboundView2, mCallback21);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ui.binding.BindingAdapters.bindClickInterval(this.mboundView3, onClickListenerDismissKotlinJvmFunctionsFunction0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.velnerel.yydh.ui.dialog.LocationSettingDialog value;
        @Override
        public kotlin.Unit invoke() {
            boolean dismiss1 = true;
            value.dismiss(dismiss1);
            return null;
        }
        /**
         * Returns null for a null dialog, so the caller gets either a working handler or null in
         * one expression.
         */
        public Function0Impl setValue(com.velnerel.yydh.ui.dialog.LocationSettingDialog object) {
            this.value = object;
            return ((value) == (null)) ? (null) : this;
        }
    }
}
