/*
 * Abstract binding for the date-selection dialog layout. It holds the DateWheelLayout and a
 * bindable SelectDateDialog, which the generated subclass uses as its click target. The setter is
 * abstract so the subclass can mark the value dirty and schedule a rebind, while the getter
 * returns the stored field. Static inflate and bind overloads resolve R.layout.dialog_select_date,
 * using the default binding component when none is given.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.velnerel.yydh.ui.dialog.SelectDateDialog;
import com.velnerel.yydh.R;

public abstract class DialogSelectDateBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter, and read by getOnClickListener and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected SelectDateDialog mOnClickListener;

  @NonNull
  public final DateWheelLayout date;

  public DialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  /**
   * Implementations must flag the change and request a rebind, because the confirm button's
   * handler is rebuilt from this value.
   */
  public abstract void setOnClickListener(@Nullable SelectDateDialog onClickListener);

  @Nullable
  public SelectDateDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater, R.layout.dialog_select_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater, R.layout.dialog_select_date, null, false, component);
  }

  public static DialogSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the generated binding for dialog_select_date.
    return (DialogSelectDateBinding)bind(component, view, R.layout.dialog_select_date);
  }
}
