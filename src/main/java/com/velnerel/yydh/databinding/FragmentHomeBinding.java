/*
 * Binds the fragment_home layout, exposing a single view, navNative of type ATNativeAdView, plus
 * two bindable slots: a HomeFragment held as the click listener and a HomeViewModel. All the
 * inflate and bind helpers resolve to the same layout id and fall back to the default binding
 * component when none is given.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.velnerel.yydh.ui.fragment.HomeFragment;
import com.velnerel.yydh.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The listener slot is typed as HomeFragment itself, not as a listener interface. This class
   * never assigns it, so getOnClickListener returns null until a subclass setter stores a
   * fragment.
   */
  @Bindable
  protected HomeFragment mOnClickListener;

  @Bindable
  protected HomeViewModel mViewModel;

  @NonNull
  public final ATNativeAdView navNative;

  /**
   * navNative is the only view field, so any other view in this layout has to be found by
   * searching from getRoot().
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView navNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navNative = navNative;
  }

  public abstract void setOnClickListener(@Nullable HomeFragment onClickListener);

  @Nullable
  public HomeFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract: the base class only declares the slot, and getViewModel simply reads whatever a
   * subclass has stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home into the given parent. When attachToRoot is true, the inflated tree
    // is added to root as well as returned inside the binding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_home, since the layout id passed to bind is
   * fixed to that layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, com.velnerel.yydh.R.layout.fragment_home);
  }
}
