/*
 * Holds typed references to the car-setting layout's header bar and car list, plus bindable
 * variables for the click-handling activity and the view model. Instances come from the static
 * inflate or bind methods, which resolve the car-setting layout, and the two variables are then
 * supplied through the abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.yydh.ui.activity.CarSettingActivity;
import com.velnerel.yydh.ui.view.HeadBar;
import com.velnerel.yydh.viewmodel.CarSettingViewModel;
import com.velnerel.yydh.R;

public abstract class ActivityCarSettingBinding extends ViewDataBinding {
  @NonNull
  public final HeadBar hbHead;

  @NonNull
  public final RecyclerView rvCar;

  @Bindable
  protected CarSettingActivity mOnClickListener;

  @Bindable
  protected CarSettingViewModel mViewModel;

  /**
   * The header bar and recycler view passed here must come from the inflated layout; the local
   * field count goes straight to ViewDataBinding.
   */
  public ActivityCarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadBar hbHead, RecyclerView rvCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbHead = hbHead;
    this.rvCar = rvCar;
  }

  /**
   * The matching getter reads mOnClickListener directly, so it returns null until a subclass has
   * stored the activity.
   */
  public abstract void setOnClickListener(@Nullable CarSettingActivity onClickListener);

  @Nullable
  public CarSettingActivity getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * getViewModel returns the stored field without calling this setter and is null before any value
   * is set.
   */
  public abstract void setViewModel(@Nullable CarSettingViewModel viewModel);

  @Nullable
  public CarSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload behaves like the four-argument one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarSettingBinding>inflateInternal(inflater, R.layout.activity_car_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is given, so the root view comes back unattached and its layout
    // parameters are not resolved.
    return ViewDataBinding.<ActivityCarSettingBinding>inflateInternal(inflater, R.layout.activity_car_setting, null, false, component);
  }

  public static ActivityCarSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the car-setting layout, whose id is passed to bind.
    return (ActivityCarSettingBinding)bind(component, view, R.layout.activity_car_setting);
  }
}
