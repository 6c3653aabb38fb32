/*
 * Binds the location-setting layout without exposing any child views as fields; it carries only
 * two bindable variables, the click-handling activity and the view model. Instances come from
 * inflate or bind with the location-setting layout id, and both variables are then supplied
 * through the abstract setters.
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

import com.velnerel.yydh.ui.activity.LocationSettingActivity;
import com.velnerel.yydh.viewmodel.LocationSettingViewModel;
import com.velnerel.yydh.R;

public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
  @Bindable
  protected LocationSettingActivity mOnClickListener;

  @Bindable
  protected LocationSettingViewModel mViewModel;

  /**
   * Takes no view arguments because no child views of this layout are kept as fields; only the
   * root and local field count reach ViewDataBinding.
   */
  public ActivityLocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter below reads mOnClickListener directly, so it returns null until a subclass has
   * stored the activity.
   */
  public abstract void setOnClickListener(@Nullable LocationSettingActivity onClickListener);

  @Nullable
  public LocationSettingActivity getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * getViewModel returns the stored field without calling this setter and is null before any value
   * is set.
   */
  public abstract void setViewModel(@Nullable LocationSettingViewModel viewModel);

  @Nullable
  public LocationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so both overloads inflate the location-setting
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSettingBinding>inflateInternal(inflater, R.layout.activity_location_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose root layout parameters are
    // not resolved.
    return ViewDataBinding.<ActivityLocationSettingBinding>inflateInternal(inflater, R.layout.activity_location_setting, null, false, component);
  }

  public static ActivityLocationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the location-setting layout, whose id is passed to
    // bind.
    return (ActivityLocationSettingBinding)bind(component, view, R.layout.activity_location_setting);
  }
}
