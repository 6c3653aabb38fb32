/*
 * Declares the binding for the item_nearby_bus layout. It exposes five views with ids for direct
 * use, holds two bindable values (a fragment and a PtnearList entry) and offers static factories
 * that inflate or bind the layout. ItemNearbyBusBindingImpl resolves the views, passes them to the
 * constructor and implements the setters.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.yydh.R;
import com.velnerel.yydh.data.net.response.rtbus.ptnear.PtnearList;
import com.velnerel.yydh.home.HomeLocationedFragment;

public abstract class ItemNearbyBusBinding extends ViewDataBinding {
  /**
   * The public view fields are final and set once in the constructor. Callers can therefore
   * configure them, for example give the two RecyclerViews their adapters, without looking them
   * up.
   */
  @NonNull
  public final RecyclerView collaspBusNum;

  @NonNull
  public final TextView collaspTv;

  @NonNull
  public final TextView currentBusTv;

  @NonNull
  public final RecyclerView nearbyBusCollasp;

  @NonNull
  public final TextView totalBusTv;

  /**
   * Only stored; ItemNearbyBusBindingImpl reads nothing from it while binding.
   */
  @Bindable
  protected HomeLocationedFragment mPage;

  /**
   * Supplies the title and the distance text shown in the row.
   */
  @Bindable
  protected PtnearList mViewModel;

  /**
   * The view arguments must already be resolved from this layout; they are stored as given.
   */
  public ItemNearbyBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collaspBusNum, TextView collaspTv, TextView currentBusTv,
      RecyclerView nearbyBusCollasp, TextView totalBusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collaspBusNum = collaspBusNum;
    this.collaspTv = collaspTv;
    this.currentBusTv = currentBusTv;
    this.nearbyBusCollasp = nearbyBusCollasp;
    this.totalBusTv = totalBusTv;
  }

  public abstract void setPage(@Nullable HomeLocationedFragment page);

  public abstract void setViewModel(@Nullable PtnearList viewModel);

  @Nullable
  public HomeLocationedFragment getPage() {
    return mPage;
  }

  @Nullable
  public PtnearList getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the one-argument inflate instead passes no parent and
    // does not attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_nearby_bus and returns its binding, cast to this
    // type.
    return ViewDataBinding.<ItemNearbyBusBinding>inflateInternal(inflater, R.layout.item_nearby_bus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBusBinding>inflateInternal(inflater, R.layout.item_nearby_bus, null, false, component);
  }

  public static ItemNearbyBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_nearby_bus layout.
    return (ItemNearbyBusBinding)bind(component, view, R.layout.item_nearby_bus);
  }
}
