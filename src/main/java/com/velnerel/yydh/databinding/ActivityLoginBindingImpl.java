/*
 * Drives the login screen: the agreement checkbox follows the view model's oIsAgree LiveData, the
 * back button goes to the activity, and two rows call viewModel.login with WECHAT or QQ. The
 * setters and the LiveData callbacks OR bits into mDirtyFlags; executeBindings takes and clears
 * them and applies only the affected parts. oIsAgree is observed in two slots, 0 and 1. Slot 0
 * feeds the checkbox's selected state and slot 1 feeds its drawable, so a change to that LiveData
 * marks both.
 */
package com.velnerel.yydh.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velnerel.yydh.generated.callback.OnClickListener;
import ui.binding.BindingAdapters;
import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.velnerel.yydh.R;
import com.velnerel.yydh.ui.activity.LoginActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.velnerel.yydh.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // img_logo and tv_user are located by id at indices 5 and 6 and handed to the superclass
        // as imgLogo and tvUser.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.tv_user, 6);
    }

    /**
     * The listener wrappers are created on first use and reused on later passes; each pass only
     * swaps their target through setValue.
     */
    private OnClickListenerImpl mOnClickListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickAgreeAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 is oIsAgree in slot 0, 0x2 is oIsAgree in slot 1, 0x4 is the listener, 0x8 is the
     * view model and 0x10 is a full invalidate. 0x20 and 0x40 are local branch bits for the
     * checkbox drawable.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ShapeLinearLayout mboundView2;
    @NonNull
    private final ShapeLinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; bindings 5, 4 and 6 become imgLogo, ivCheckbox and tvUser.
        super(bindingComponent, root, 2
            , (QMUIRadiusImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x14, 0x1b, 0x19, 0x18,
                // 0x1a, 0x10), so it forces a complete pass.
                mDirtyFlags = 0x10L;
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
            setOnClickListener((LoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable LoginActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new activity re-wires just the back button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18 and 0x1a, so a new view model re-reads both oIsAgree
            // registrations and replaces the checkbox click target.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots hold the same viewModel.oIsAgree. A change reported on slot 0 sets 0x1 and on
        // slot 1 sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsAgree((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOIsAgree1((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree1(MutableLiveData<java.lang.Boolean> ViewModelOIsAgree1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears under the lock, so updates that arrive during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAgreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onClickListenerOnClickBackAndroidViewViewOnClickListener = null;
        boolean viewModelOIsAgreeValue = false;
        LiveData<java.lang.Boolean> viewModelOIsAgree = null;
        boolean viewModelOIsAgree1Value = false;
        LiveData<java.lang.Boolean> viewModelOIsAgree1 = null;
        LoginActivity onClickListener = mOnClickListener;
        Drawable viewModelOIsAgree1ValueDrawable = null;
        WeChatLoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x14L) != 0) {
                // When the listener is null, the local stays null and the back button's click
                // handler is set to null.
                if (onClickListener != null) {
                    // read onClickListener::onClickBack
                    if (mOnClickListenerOnClickBackAndroidViewViewOnClickListener == null) {
                        mOnClickListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    onClickListenerOnClickBackAndroidViewViewOnClickListener = mOnClickListenerOnClickBackAndroidViewViewOnClickListener.setValue(onClickListener);
                }
        }
        // Outer guard for the three view-model groups; 0x1b is the union of 0x19, 0x18 and 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oIsAgree
                        viewModelOIsAgree = viewModel.oIsAgree;
                    }
                    updateLiveDataRegistration(0, viewModelOIsAgree);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsAgree.getValue())
                    viewModelOIsAgreeValue = ViewDataBinding.safeUnbox(viewModelOIsAgree != null ? viewModelOIsAgree.getValue() : null);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickAgree
                        if (mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnClickAgreeAndroidViewViewOnClickListener = mViewModelOnClickAgreeAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.oIsAgree
                        viewModelOIsAgree1 = viewModel.oIsAgree;
                    }
                    updateLiveDataRegistration(1, viewModelOIsAgree1);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsAgree.getValue())
                    viewModelOIsAgree1Value = ViewDataBinding.safeUnbox(viewModelOIsAgree1 != null ? viewModelOIsAgree1.getValue() : null);
                // Example: oIsAgree true sets 0x40 and picks ic_login_agree_select; false or null
                // sets 0x20 and picks the unselect drawable. The drawable is loaded with the
                // checkbox's own context.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOIsAgree1Value) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // checked or unchecked box drawable
                    viewModelOIsAgree1ValueDrawable = ((viewModelOIsAgree1Value) ? (AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_login_agree_select)) : (AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.ic_login_agree_unselect)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, viewModelOIsAgree1ValueDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The selected state uses the slot-0 read and the drawable uses the slot-1 read; both
            // come from the same LiveData.
            this.ivCheckbox.setSelected(viewModelOIsAgreeValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setOnClick(this.ivCheckbox, viewModelOnClickAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Status-bar padding and the two login-row callbacks do not depend on any variable, so
            // they are applied only on a full invalidate.
            DataBindingAdapterKt.paddingStatusBar(this.mboundView0, 10);
            BindingAdapters.setOnClick(this.mboundView2, mCallback18);
            BindingAdapters.setOnClick(this.mboundView3, mCallback19);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setOnClick(this.mboundView1, onClickListenerOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        WeChatLoginViewModel viewModel = mViewModel;

        // The view model is read at tap time. If it is null the tap is ignored; otherwise id 1
        // logs in with WECHAT and id 2 with QQ.
        switch(sourceId) {
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // viewModel.login(LoginChannel.WECHAT)
                    viewModel.login(LoginChannel.WECHAT);
                }
                break;
            }
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // viewModel.login(LoginChannel.QQ)
                    viewModel.login(LoginChannel.QQ);
                }
                break;
            }
        }
    }
    /**
     * setValue returns null for a null activity, so the binding clears the click handler instead
     * of installing one that would dereference null in onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginActivity value;
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }

    /**
     * Same scheme as OnClickListenerImpl, but it forwards the clicked view to the view model's
     * onClickAgree.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WeChatLoginViewModel value;
        public OnClickListenerImpl1 setValue(WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
}
