package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusBindingImpl extends ActivityBusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velnerel.yydh.R.id.amap_add_iv, 1);
    sViewsWithIds.put(com.velnerel.yydh.R.id.amap_scale_iv, 2);
    sViewsWithIds.put(com.velnerel.yydh.R.id.amap_submit_iv, 3);
    sViewsWithIds.put(com.velnerel.yydh.R.id.app_page_state_container, 4);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_current_real_time, 5);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_current_station, 6);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_line_info, 7);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_next_real_time, 8);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_station_end, 9);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_station_star, 10);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_stations_rv, 11);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bus_view, 12);
    sViewsWithIds.put(com.velnerel.yydh.R.id.busname_tv, 13);
    sViewsWithIds.put(com.velnerel.yydh.R.id.map, 14);
    sViewsWithIds.put(com.velnerel.yydh.R.id.real_bus_nearby, 15);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.velnerel.yydh.widget.WrapWidthRecyclerView) bindings[11]
        , (com.velnerel.yydh.widget.BusView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.amap.api.maps.MapView) bindings[14]
        , (com.velnerel.yydh.widget.BusLinearLayout) bindings[15]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.velnerel.yydh.BR.page == variableId) {
      setPage((com.velnerel.yydh.amapbus.BusAmapFragment) variable);
    }
    else if (com.velnerel.yydh.BR.viewModel == variableId) {
      setViewModel((com.velnerel.yydh.amapbus.BusAmapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.yydh.amapbus.BusAmapFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  public void setViewModel(@Nullable com.velnerel.yydh.amapbus.BusAmapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // no expressions
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
