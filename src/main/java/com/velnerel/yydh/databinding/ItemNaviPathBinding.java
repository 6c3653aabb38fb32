/*
 * Declares the binding for the item_navi_path layout. It holds three bindable values that a row
 * needs: a LiveData of the selected index, the NaviPath item and the row position. It also offers
 * static factories that inflate or bind that layout. Callers create it through inflate or bind,
 * then supply values through the abstract setters, which ItemNaviPathBindingImpl implements to
 * mark state dirty and schedule a rebind.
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
import androidx.lifecycle.LiveData;

import com.velnerel.yydh.R;
import com.velnerel.yydh.data.entity.NaviPath;

public abstract class ItemNaviPathBinding extends ViewDataBinding {
  /**
   * Compared by value with mPosition during binding; when they are equal, the row gets the
   * selected styling.
   */
  @Bindable
  protected LiveData<Integer> mSelectIndex;

  @Bindable
  protected NaviPath mItem;

  @Bindable
  protected Integer mPosition;

  /**
   * The local field count is the number of observed slots; ItemNaviPathBindingImpl passes 1, the
   * slot for the selectIndex LiveData.
   */
  public ItemNaviPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectIndex(@Nullable LiveData<Integer> selectIndex);

  public abstract void setItem(@Nullable NaviPath item);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public LiveData<Integer> getSelectIndex() {
    return mSelectIndex;
  }

  @Nullable
  public NaviPath getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the two-argument inflate it calls passes no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviPathBinding>inflateInternal(inflater, R.layout.item_navi_path, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviPathBinding>inflateInternal(inflater, R.layout.item_navi_path, null, false, component);
  }

  public static ItemNaviPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_navi_path layout.
    return (ItemNaviPathBinding)bind(component, view, R.layout.item_navi_path);
  }
}
