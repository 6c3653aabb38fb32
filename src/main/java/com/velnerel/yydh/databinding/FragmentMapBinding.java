/*
 * Binds the fragment_map layout, exposing three views (a LinearLayout bottomSheet, a MapView and a
 * RecyclerView) plus bindable slots for a MapFragment page and a MapViewModel. The inflate and
 * bind helpers all point at the same layout id and fall back to the default binding component when
 * none is given. The view references are fixed in the constructor, while the page and view model
 * are replaced only through the abstract setters.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.velnerel.yydh.ui.fragment.MapFragment;
import com.velnerel.yydh.viewmodel.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * This class never assigns mPage, so getPage returns null until a subclass setter stores a
   * fragment.
   */
  @Bindable
  protected MapFragment mPage;

  @Bindable
  protected MapViewModel mViewModel;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * The binding only keeps this reference and makes no calls on it, so any setup or lifecycle
   * handling of the map view falls to its owner.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Shows nothing until a layout manager and an adapter are attached, and this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views follow the three base arguments in a fixed order: bottomSheet, then mapView, then
   * recyclerView.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, MapView mapView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MapFragment page);

  @Nullable
  public MapFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_map. When attachToRoot is true and root is non-null, the tree is also
    // added to root.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_map, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_map, since the layout id passed on is fixed.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, com.velnerel.yydh.R.layout.fragment_map);
  }
}
