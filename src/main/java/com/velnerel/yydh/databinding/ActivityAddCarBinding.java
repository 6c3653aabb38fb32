/*
 * Holds typed references to the add-car layout's text field and switch, plus two bindable
 * variables: the activity that receives clicks and the view model. Callers get an instance through
 * inflate or bind, both of which resolve the add-car layout resource, then pass the listener and
 * view model to the setters, which a concrete subclass implements.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.yydh.ui.activity.AddCarActivity;
import com.velnerel.yydh.ui.view.SwitchView;
import com.velnerel.yydh.viewmodel.AddCarViewModel;
import com.velnerel.yydh.R;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final SwitchView svDef;

  @Bindable
  protected AddCarActivity mOnClickListener;

  @Bindable
  protected AddCarViewModel mViewModel;

  /**
   * The two view arguments must be the views taken from the inflated layout; the local field count
   * is handed to ViewDataBinding unchanged.
   */
  public ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, SwitchView svDef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.svDef = svDef;
  }

  /**
   * The getter below reads mOnClickListener directly instead of going through this setter, so it
   * returns null until a value has been stored.
   */
  public abstract void setOnClickListener(@Nullable AddCarActivity onClickListener);

  @Nullable
  public AddCarActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AddCarViewModel viewModel);

  @Nullable
  public AddCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component, so both
    // overloads inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached and its root layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the add-car layout, since that layout id is what
    // the view is bound against.
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
