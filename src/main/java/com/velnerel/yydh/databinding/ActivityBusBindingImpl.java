/*
 * Binds the bus screen's layout to a BusAmapViewModel. It keeps a bit set of dirty flags, one per
 * observed value plus the page, the view model and a catch-all flag, and executeBindings updates
 * only the views whose flags are set. The line name, end stations and timetable text follow the
 * view model's rtBus LiveData. The two arrival texts follow four minute and stop LiveData, but
 * only when getLuXianBus is not null. LiveData changes arrive through onFieldChange, which marks
 * the matching flag for the next pass.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velnerel.yydh.data.net.response.rtbus.LineInfoRes;
import com.velnerel.yydh.data.net.response.rtbus.ReturnBusListWork;
import com.velnerel.yydh.data.net.response.rtbus.RtBus;

public class ActivityBusBindingImpl extends ActivityBusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout view id to its slot in the bindings array. Slot 0 is the root, which is why
    // the constructor asks for 16 slots.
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
    // The 5 is the number of local LiveData slots the binding can observe, matching registrations
    // 0 to 4 in executeBindings.
    super(bindingComponent, root, 5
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
    // Clearing the root's tag removes the layout marker used to locate it, and invalidateAll then
    // schedules the first full binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only flag 7 is enough for a full pass, because every mask tested in
        // executeBindings includes 0x80.
        mDirtyFlags = 0x80L;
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
    // Returns false for a variable id this layout does not declare, so a caller can tell the value
    // was ignored.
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
      mDirtyFlags |= 0x20L;
    }
  }

  @Override
  public void setViewModel(@Nullable com.velnerel.yydh.amapbus.BusAmapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Observers of the viewModel property are notified, and a rebind is requested. Flag 0x40 is
    // part of every mask in executeBindings, so every block runs.
    notifyPropertyChanged(com.velnerel.yydh.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // rtBus, currentMinutes, currentStops, nextMinutes, nextStops: flags 0x1L to 0x10L
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
      synchronized(this) {
        // fieldId 0 means the observed LiveData's value itself changed. Each slot maps to one
        // flag, so a change in slot 3, nextMinutes, sets 1 << 3 = 0x8.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets a
      // fresh flag and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velnerel.yydh.amapbus.BusAmapViewModel viewModel = mViewModel;
    MutableLiveData<RtBus> viewModelRtBus = null;
    LineInfoRes viewModelRtBusLineinfo = null;
    java.lang.String lineInfoText = null;
    MutableLiveData<java.lang.Integer> viewModelCurrentMinutes = null;
    MutableLiveData<java.lang.String> viewModelCurrentStops = null;
    MutableLiveData<java.lang.Integer> viewModelNextMinutes = null;
    MutableLiveData<java.lang.String> viewModelNextStops = null;
    boolean fromLineSearch = false;

    // 0xc1 covers rtBus, the view model and the catch-all flag.
    if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
            // read viewModel.rtBus
            viewModelRtBus = viewModel.getRtBus();
        }
        // Registering slot 0 makes the binding observe this LiveData, or stop observing when it is
        // null, so later rtBus changes reach onFieldChange.
        updateLiveDataRegistration(0, viewModelRtBus);
        RtBus viewModelRtBusValue = viewModelRtBus != null ? viewModelRtBus.getValue() : null;
        ReturnBusListWork returlList = viewModelRtBusValue != null ? viewModelRtBusValue.getReturl_list() : null;
        // read viewModel.rtBus.getValue().returl_list.lineinfo
        viewModelRtBusLineinfo = returlList != null ? returlList.getLineinfo() : null;
        if (viewModelRtBusLineinfo != null) {
            // With a first time of 06:00, a last time of 22:00 and a fare of 2, the text reads "首班
            // 06:00  末班 22:00  票价 2". With no lineinfo, the text stays null.
            lineInfoText = "首班 " + viewModelRtBusLineinfo.getFir_time() + "  末班 " + viewModelRtBusLineinfo.getEnd_time()
                    + "  票价 " + viewModelRtBusLineinfo.getBus_money();
        }
    }
    // 0xde covers the four arrival values, the view model and the catch-all flag. The masks 0xc6
    // and 0xd8 below are subsets of it, so whenever they match, these values and fromLineSearch
    // have already been read.
    if ((dirtyFlags & 0xdeL) != 0) {
        if (viewModel != null) {
            viewModelCurrentMinutes = viewModel.getCurrentMinutes();
            viewModelCurrentStops = viewModel.getCurrentStops();
            viewModelNextMinutes = viewModel.getNextMinutes();
            viewModelNextStops = viewModel.getNextStops();
            // a nearby card's arrival texts are set by the page; the line search's come from these values
            fromLineSearch = viewModel.getLuXianBus() != null;
        }
        updateLiveDataRegistration(1, viewModelCurrentMinutes);
        updateLiveDataRegistration(2, viewModelCurrentStops);
        updateLiveDataRegistration(3, viewModelNextMinutes);
        updateLiveDataRegistration(4, viewModelNextStops);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // A missing rtBus value or lineinfo clears all four texts.
        TextViewBindingAdapter.setText(this.busnameTv, viewModelRtBusLineinfo != null ? viewModelRtBusLineinfo.getBus_staname() : null);
        TextViewBindingAdapter.setText(this.busStationStar, viewModelRtBusLineinfo != null ? viewModelRtBusLineinfo.getSta_sta() : null);
        TextViewBindingAdapter.setText(this.busStationEnd, viewModelRtBusLineinfo != null ? viewModelRtBusLineinfo.getEnd_sta() : null);
        TextViewBindingAdapter.setText(this.busLineInfo, lineInfoText);
    }
    // With minutes 3 and stops "2", this writes "3分钟.2站". A null minutes value leaves the previous
    // text in place.
    if ((dirtyFlags & 0xc6L) != 0 && fromLineSearch && viewModelCurrentMinutes.getValue() != null) {
        // viewModel.currentMinutes + "分钟." + viewModel.currentStops + "站"
        TextViewBindingAdapter.setText(this.busCurrentRealTime, viewModelCurrentMinutes.getValue() + "分钟." + viewModelCurrentStops.getValue() + "站");
    }
    if ((dirtyFlags & 0xd8L) != 0 && fromLineSearch && viewModelNextMinutes.getValue() != null) {
        // Same format for the following bus, driven by flags 3, 4, 6 and 7.
        TextViewBindingAdapter.setText(this.busNextRealTime, viewModelNextMinutes.getValue() + "分钟." + viewModelNextStops.getValue() + "站");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.rtBus
      flag 1 (0x2L): viewModel.currentMinutes
      flag 2 (0x4L): viewModel.currentStops
      flag 3 (0x8L): viewModel.nextMinutes
      flag 4 (0x10L): viewModel.nextStops
      flag 5 (0x20L): page
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
  flag mapping end*/
}
