/*
 * Binds the date dialog layout so its ShapeButton confirms the choice through a SelectDateDialog
 * variable. setOnClickListener stores the dialog, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and attaches a reusable
 * Function0Impl to the button through bindClickInterval. When clicked, that function sends the
 * dialog's selectedDate to its onConfirm callback and then dismisses the dialog.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.velnerel.yydh.R;
import com.velnerel.yydh.BR;


public class DialogSelectDateBindingImpl extends DialogSelectDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the date wheel is found by id, landing in slot 2; slots 0 and 1 are the root frame
        // and the button.
        sViewsWithIds.put(R.id.date, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView1;
    // variables
    private com.velnerel.yydh.databinding.DialogSelectDateBindingImpl.Function0Impl mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0;

    public DialogSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the button and the date wheel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.view.ShapeButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Because executeBindings tests the mask 0x3, a full invalidate
                // still rebuilds the button handler.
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
        // Any other id returns false and stores nothing.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.yydh.ui.dialog.SelectDateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.yydh.ui.dialog.SelectDateDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // After invalidateAll the flags are 0x2; a following setOnClickListener makes them
            // 0x3, and a single executeBindings pass handles both and resets them to 0.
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
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        com.velnerel.yydh.ui.dialog.SelectDateDialog onClickListener = mOnClickListener;
        // onClickListener::clickConfirm
        com.velnerel.yydh.databinding.DialogSelectDateBindingImpl.Function0Impl onClickListenerClickConfirmKotlinJvmFunctionsFunction0 = null;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
            if (onClickListenerJavaLangObjectNull) {


                // The same instance is reused and retargeted through setValue. If the listener is
                // null, the local stays null and the button is bound to null.
                if (mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0 = new com.velnerel.yydh.databinding.DialogSelectDateBindingImpl.Function0Impl();
                }
                onClickListenerClickConfirmKotlinJvmFunctionsFunction0 = mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0.setValue(onClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ui.binding.BindingAdapters.bindClickInterval(this.mboundView1, onClickListenerClickConfirmKotlinJvmFunctionsFunction0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.velnerel.yydh.ui.dialog.SelectDateDialog value;
        @Override
        public kotlin.Unit invoke() {


            // executeBindings attaches this handler only after giving it a non-null dialog.
            com.velnerel.yydh.ui.dialog.SelectDateDialog onClickListener = value;
            // The selected date is reported through onConfirm before dismiss is called.
            onClickListener.onConfirm.invoke(onClickListener.selectedDate);

            boolean dismiss1 = true;
            onClickListener.dismiss(dismiss1);
            return null;
        }
        public Function0Impl setValue(com.velnerel.yydh.ui.dialog.SelectDateDialog object) {
            this.value = object;
            return ((value) == (null)) ? (null) : this;
        }
    }
}
