/*
 * Declares the views and bindable variables of the activity_login layout, plus the static ways to
 * get a binding for it. The setters are abstract and are filled in by ActivityLoginBindingImpl.
 * The inflate overloads all end in inflateInternal with this layout, and bind wraps a view that is
 * already inflated.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.velnerel.yydh.R;
import com.velnerel.yydh.ui.activity.LoginActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRadiusImageView imgLogo;
    @NonNull
    public final ImageView ivCheckbox;
    @NonNull
    public final TextView tvUser;
    /**
     * Protected so the subclass setters can store into them. Each getter returns the last value
     * set, or null before any setter runs.
     */
    @Bindable
    protected LoginActivity mOnClickListener;
    @Bindable
    protected WeChatLoginViewModel mViewModel;
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRadiusImageView imgLogo, ImageView ivCheckbox
        , TextView tvUser
    ) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.ivCheckbox = ivCheckbox;
        this.tvUser = tvUser;
    }
    public abstract void setOnClickListener(@Nullable LoginActivity onClickListener);
    @Nullable
    public LoginActivity getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);
    @Nullable
    public WeChatLoginViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_login layout, since the result is cast to this
        // type.
        return (ActivityLoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
    }
}
