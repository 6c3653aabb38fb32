/*
 * Declares the views of layout_head_bar that code can reach directly: a back frame and icon, a
 * title frame and text, and a right frame and icon. Its static inflate and bind methods all funnel
 * into ViewDataBinding's inflateInternal or bind for R.layout.layout_head_bar. When no binding
 * component is given, they use the default one.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.yydh.R;

public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  public LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, FrameLayout flRight, FrameLayout flTitle, ImageView ivBack,
      ImageView ivRight, TextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer tracking from it; the
    // views are stored once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the layout is inflated detached and the caller attaches
    // the root view itself.
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, null, false, bindingComponent);
  }

  public static LayoutHeadBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return (LayoutHeadBarBinding)bind(bindingComponent, view, R.layout.layout_head_bar);
  }
}
