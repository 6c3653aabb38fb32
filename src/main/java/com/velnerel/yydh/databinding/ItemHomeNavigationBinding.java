/*
 * Abstract data binding for the item_home_navigation layout. It holds the layout's two text views
 * and its delete icon as final fields. Its static inflate and bind methods build an instance from
 * that layout. Every overload ends in one of two calls: inflateInternal for a fresh inflation, or
 * the inherited bind for a view that already exists. When the caller gives no component,
 * DataBindingUtil's default component is passed. A subclass decides which views fill the fields,
 * and the constructor only stores them.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView ivDelete;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass shown passes
   * 0.
   */
  public ItemHomeNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView startText, TextView endText, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startText = startText;
    this.endText = endText;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNavigationBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.item_home_navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToRoot false, so the view comes
    // back detached.
    return ViewDataBinding.<ItemHomeNavigationBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.item_home_navigation, null, false, component);
  }

  public static ItemHomeNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_navigation, because bind looks the
    // binding up by that layout id.
    return (ItemHomeNavigationBinding)bind(component, view, com.velnerel.yydh.R.layout.item_home_navigation);
  }
}
