/*
 * Binds the located-home fragment layout, resolving its root and twenty-five id-tagged views into
 * the fields of FragmentLocationedBinding. The views include the search box, the nearby-station
 * RecyclerView, the location error and success panels, and the weather texts and icon. The layout
 * has no expressions, so the page and viewModel setters only record their values and dirty bits,
 * and executeBindings just resets the flags. Mapping happens once in the constructor, followed by
 * invalidateAll.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLocationedBindingImpl extends FragmentLocationedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root holds slot 0 and the twenty-five ids fill slots 1 to 25, so the count passed to
    // mapBindings must be at least 26.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velnerel.yydh.R.id.app_page_state_container, 1);
    sViewsWithIds.put(com.velnerel.yydh.R.id.bottom_location_actv, 2);
    sViewsWithIds.put(com.velnerel.yydh.R.id.change_city_tv, 3);
    sViewsWithIds.put(com.velnerel.yydh.R.id.city_name_left_tv, 4);
    sViewsWithIds.put(com.velnerel.yydh.R.id.contain_fl, 5);
    sViewsWithIds.put(com.velnerel.yydh.R.id.current_city_time_tv, 6);
    sViewsWithIds.put(com.velnerel.yydh.R.id.fengxiang_tv, 7);
    sViewsWithIds.put(com.velnerel.yydh.R.id.header_title, 8);
    sViewsWithIds.put(com.velnerel.yydh.R.id.header_weather_bg, 9);
    sViewsWithIds.put(com.velnerel.yydh.R.id.input_content_et, 10);
    sViewsWithIds.put(com.velnerel.yydh.R.id.kongqi_tv, 11);
    sViewsWithIds.put(com.velnerel.yydh.R.id.ll1, 12);
    sViewsWithIds.put(com.velnerel.yydh.R.id.location_error_linear, 13);
    sViewsWithIds.put(com.velnerel.yydh.R.id.location_error_tv, 14);
    sViewsWithIds.put(com.velnerel.yydh.R.id.location_success_linear, 15);
    sViewsWithIds.put(com.velnerel.yydh.R.id.middle_actv, 16);
    sViewsWithIds.put(com.velnerel.yydh.R.id.neary_station_bus_rv, 17);
    sViewsWithIds.put(com.velnerel.yydh.R.id.position, 18);
    sViewsWithIds.put(com.velnerel.yydh.R.id.search_result_btn, 19);
    sViewsWithIds.put(com.velnerel.yydh.R.id.sidu_tv, 20);
    sViewsWithIds.put(com.velnerel.yydh.R.id.tempeture_range_tv, 21);
    sViewsWithIds.put(com.velnerel.yydh.R.id.tempeture_tv, 22);
    sViewsWithIds.put(com.velnerel.yydh.R.id.weather_icon_qmui, 23);
    sViewsWithIds.put(com.velnerel.yydh.R.id.weather_ll, 24);
    sViewsWithIds.put(com.velnerel.yydh.R.id.weather_qingkuang_tv, 25);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public FragmentLocationedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One walk of the view tree fills the 26-entry array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentLocationedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the layout's view classes, such as the RelativeLayout in slot 9 and the
    // AppCompatImageButton in slot 19, and must follow the parameter order of
    // FragmentLocationedBinding's constructor; any mismatch throws ClassCastException when the
    // layout is inflated.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Drops the root's mapping tag, and setRootTag then stores this binding on the root for later
    // bind(view) lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces whatever bits were set, marking a full refresh for the pass that
        // requestRebind schedules.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, so it stays true between a setter call and the next
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for variable ids this layout doesn't declare; a value of the wrong class
    // throws ClassCastException in the cast.
    if (com.velnerel.yydh.BR.page == variableId) {
      setPage((com.velnerel.yydh.home.HomeLocationedFragment) variable);
    }
    else if (com.velnerel.yydh.BR.viewModel == variableId) {
      setViewModel((com.velnerel.yydh.home.HomeLocationedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.yydh.home.HomeLocationedFragment Page) {
    // Keeps the fragment and sets bit 0x1 without scheduling a rebind, since no view in this
    // layout reads the page.
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  public void setViewModel(@Nullable com.velnerel.yydh.home.HomeLocationedViewModel ViewModel) {
    // Sets bit 0x2 only, without notifying listeners or requesting a rebind.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked; the local field count passed to the
    // superclass is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Example: flags 0x4 from the constructor become 0x5 after setPage and go back to 0 here; no
      // view is written.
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
