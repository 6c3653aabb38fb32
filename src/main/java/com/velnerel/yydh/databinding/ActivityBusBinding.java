/*
 * Holds typed references to fifteen views of the bus screen, among them a map view, a station
 * list, text fields for the current and next station times and three image buttons. It also
 * carries two bindable variables: a fragment that acts as the page and the bus view model. An
 * instance comes from inflate or bind with the bus layout id, after which the page and view model
 * are passed to the abstract setters. Unlike the other screens, the page variable here is a
 * fragment rather than an activity.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.velnerel.yydh.amapbus.BusAmapFragment;
import com.velnerel.yydh.amapbus.BusAmapViewModel;
import com.velnerel.yydh.widget.BusLinearLayout;
import com.velnerel.yydh.widget.BusView;
import com.velnerel.yydh.widget.WrapWidthRecyclerView;

public abstract class ActivityBusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amapAddIv;

  @NonNull
  public final ImageView amapScaleIv;

  @NonNull
  public final ImageView amapSubmitIv;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final TextView busCurrentRealTime;

  @NonNull
  public final TextView busCurrentStation;

  @NonNull
  public final TextView busLineInfo;

  @NonNull
  public final TextView busNextRealTime;

  @NonNull
  public final TextView busStationEnd;

  @NonNull
  public final TextView busStationStar;

  @NonNull
  public final WrapWidthRecyclerView busStationsRv;

  @NonNull
  public final BusView busView;

  @NonNull
  public final TextView busnameTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final BusLinearLayout realBusNearby;

  /**
   * Typed as a fragment, so layout expressions that call into the page reach fragment methods, not
   * activity ones.
   */
  @Bindable
  protected BusAmapFragment mPage;

  @Bindable
  protected BusAmapViewModel mViewModel;

  /**
   * Arguments are assigned in the same order as the fields; several are TextViews, so passing two
   * of them in the wrong order would still compile but wire the wrong views.
   */
  public ActivityBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView amapAddIv, ImageView amapScaleIv, ImageView amapSubmitIv,
      FrameLayout appPageStateContainer, TextView busCurrentRealTime, TextView busCurrentStation,
      TextView busLineInfo, TextView busNextRealTime, TextView busStationEnd,
      TextView busStationStar, WrapWidthRecyclerView busStationsRv, BusView busView,
      TextView busnameTv, MapView map, BusLinearLayout realBusNearby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amapAddIv = amapAddIv;
    this.amapScaleIv = amapScaleIv;
    this.amapSubmitIv = amapSubmitIv;
    this.appPageStateContainer = appPageStateContainer;
    this.busCurrentRealTime = busCurrentRealTime;
    this.busCurrentStation = busCurrentStation;
    this.busLineInfo = busLineInfo;
    this.busNextRealTime = busNextRealTime;
    this.busStationEnd = busStationEnd;
    this.busStationStar = busStationStar;
    this.busStationsRv = busStationsRv;
    this.busView = busView;
    this.busnameTv = busnameTv;
    this.map = map;
    this.realBusNearby = realBusNearby;
  }

  /**
   * The getter below returns mPage directly, so it stays null until a subclass has stored a page.
   */
  public abstract void setPage(@Nullable BusAmapFragment page);

  @Nullable
  public BusAmapFragment getPage() {
    return mPage;
  }

  /**
   * getViewModel returns mViewModel directly and is null until a value has been stored.
   */
  public abstract void setViewModel(@Nullable BusAmapViewModel viewModel);

  @Nullable
  public BusAmapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R is referenced by its full name because this file does not import it; both inflate paths
    // use the bus layout id.
    return ViewDataBinding.<ActivityBusBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.activity_bus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree whose root layout parameters
    // are left unresolved.
    return ViewDataBinding.<ActivityBusBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.activity_bus, null, false, component);
  }

  public static ActivityBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the bus layout, whose id is passed along
    // here.
    return (ActivityBusBinding)bind(component, view, com.velnerel.yydh.R.layout.activity_bus);
  }
}
