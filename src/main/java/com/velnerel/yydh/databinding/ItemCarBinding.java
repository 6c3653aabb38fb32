/*
 * Declares the binding for the item_car row layout, whose item variable is a Car. The inflate
 * overloads either take a parent and attach flag or inflate alone; those without a component use
 * DataBindingUtil.getDefaultComponent(). bind(view) recovers the binding of a row inflated
 * earlier, and setItem is left to the subclass.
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

import com.velnerel.yydh.R;
import com.velnerel.yydh.database.table.Car;

public abstract class ItemCarBinding extends ViewDataBinding {
  /**
   * The layout's expressions read the car's fields from here; it stays null until setItem stores
   * one.
   */
  @Bindable
  protected Car mItem;

  public ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Car item);

  @Nullable
  public Car getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_car with the chosen parent; attachToRoot false leaves adding the row to the
    // caller.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the row gets no layout params from a container, so the caller must place
    // it.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
  }

  public static ItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view from item_car; the cast fails for any other layout's view.
    return (ItemCarBinding)bind(component, view, R.layout.item_car);
  }
}
