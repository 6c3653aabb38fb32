/*
 * Binds the dialog_location_setting layout to a LocationSettingDialog, which serves as the
 * layout's click-listener variable. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do. Those overloads pass
 * the layout id to ViewDataBinding, which builds the matching binding subclass. Subclasses supply
 * setOnClickListener, and getOnClickListener reads the stored field back.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velnerel.yydh.ui.dialog.LocationSettingDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLocationSettingBinding extends ViewDataBinding {
  @Bindable
  protected LocationSettingDialog mOnClickListener;

  public DialogLocationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable LocationSettingDialog onClickListener);

  @Nullable
  public LocationSettingDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_location_setting and returns its binding; attachToRoot decides whether the
    // new root is added to the given parent.
    return ViewDataBinding.<DialogLocationSettingBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.dialog_location_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, so the
    // caller must place it in the dialog's window itself.
    return ViewDataBinding.<DialogLocationSettingBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.dialog_location_setting, null, false, component);
  }

  public static DialogLocationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from dialog_location_setting, because bind looks the
    // view up against that layout id.
    return (DialogLocationSettingBinding)bind(component, view, com.velnerel.yydh.R.layout.dialog_location_setting);
  }
}
