/*
 * Declares the search-location screen layout's binding. It exposes a frame, an image view and two
 * recycler views as public final fields, and holds the bindable activity and view model for a
 * subclass to store. Each static inflate and bind overload ends in inflateInternal or bind with
 * the activity_search_location layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.velnerel.yydh.ui.activity.SearchLocationActivity;
import com.velnerel.yydh.viewmodel.SearchLocationViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected SearchLocationActivity mOnClickListener;

  @Bindable
  protected SearchLocationViewModel mViewModel;

  /**
   * The subclass passes views from its mapped array; each is assigned once and stays fixed because
   * the fields are final.
   */
  public ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBack, ImageView bg, RecyclerView rvHistoryList, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.bg = bg;
    this.rvHistoryList = rvHistoryList;
    this.rvList = rvList;
  }

  /**
   * The subclass implements this and chooses whether setting the listener marks the binding dirty.
   */
  public abstract void setOnClickListener(@Nullable SearchLocationActivity onClickListener);

  @Nullable
  public SearchLocationActivity getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass stores the view model and chooses whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable SearchLocationViewModel viewModel);

  @Nullable
  public SearchLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.activity_search_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, false: the root view carries no parent layout params.
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.activity_search_location, null, false, component);
  }

  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchLocationBinding)bind(component, view, com.velnerel.yydh.R.layout.activity_search_location);
  }
}
