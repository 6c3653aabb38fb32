/*
 * Binds the fragment_locationed layout. Its constructor stores twenty-five views, including text
 * fields, several LinearLayout containers, a RecyclerView and an ImageView, alongside bindable
 * slots for a HomeLocationedFragment page and a HomeLocationedViewModel. The views are fixed at
 * construction, while the page and view model can change through the abstract setters. The static
 * helpers either inflate fragment_locationed or attach to a root already inflated from it, and use
 * the default binding component when none is given.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.yydh.home.HomeLocationedFragment;
import com.velnerel.yydh.home.HomeLocationedViewModel;

public abstract class FragmentLocationedBinding extends ViewDataBinding {
  @Bindable
  protected HomeLocationedFragment mPage;

  @Bindable
  protected HomeLocationedViewModel mViewModel;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final TextView bottomLocationActv;

  /**
   * Declared as a LinearLayout despite the Tv suffix. Only View and ViewGroup methods apply, and
   * casting it to TextView would fail at runtime.
   */
  @NonNull
  public final LinearLayout changeCityTv;

  @NonNull
  public final TextView cityNameLeftTv;

  /**
   * Also a LinearLayout despite its suffix, so treat it as a linear container when adding or
   * removing children.
   */
  @NonNull
  public final LinearLayout containFl;

  @NonNull
  public final TextView currentCityTimeTv;

  @NonNull
  public final TextView fengxiangTv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout headerWeatherBg;

  /**
   * Declared as a plain TextView here, unlike the EditText of the same name in the city list
   * binding, so no editing API is available through this field.
   */
  @NonNull
  public final TextView inputContentEt;

  @NonNull
  public final TextView kongqiTv;

  @NonNull
  public final LinearLayout ll1;

  /**
   * This container and locationSuccessLinear below are separate views. Showing one state rather
   * than the other depends on the caller setting each one's visibility.
   */
  @NonNull
  public final LinearLayout locationErrorLinear;

  @NonNull
  public final TextView locationErrorTv;

  @NonNull
  public final LinearLayout locationSuccessLinear;

  @NonNull
  public final TextView middleActv;

  /**
   * A RecyclerView displays nothing until a layout manager and an adapter are attached. The
   * binding only holds the reference, so the owner must supply both.
   */
  @NonNull
  public final RecyclerView nearyStationBusRv;

  @NonNull
  public final TextView position;

  /**
   * An AppCompatImageButton here, whereas the field of the same name in the city list binding is
   * an AppCompatButton.
   */
  @NonNull
  public final AppCompatImageButton searchResultBtn;

  @NonNull
  public final TextView siduTv;

  @NonNull
  public final TextView tempetureRangeTv;

  @NonNull
  public final TextView tempetureTv;

  @NonNull
  public final ImageView weatherIconQmui;

  @NonNull
  public final LinearLayout weatherLl;

  @NonNull
  public final TextView weatherQingkuangTv;

  /**
   * The three base arguments come first, followed by the twenty-five views in exactly the order of
   * the parameter list. Several neighbours share a type, so a reordering would still compile but
   * bind the wrong views.
   */
  public FragmentLocationedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, TextView bottomLocationActv, LinearLayout changeCityTv,
      TextView cityNameLeftTv, LinearLayout containFl, TextView currentCityTimeTv,
      TextView fengxiangTv, TextView headerTitle, RelativeLayout headerWeatherBg,
      TextView inputContentEt, TextView kongqiTv, LinearLayout ll1,
      LinearLayout locationErrorLinear, TextView locationErrorTv, LinearLayout locationSuccessLinear,
      TextView middleActv, RecyclerView nearyStationBusRv, TextView position,
      AppCompatImageButton searchResultBtn, TextView siduTv, TextView tempetureRangeTv,
      TextView tempetureTv, ImageView weatherIconQmui, LinearLayout weatherLl,
      TextView weatherQingkuangTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bottomLocationActv = bottomLocationActv;
    this.changeCityTv = changeCityTv;
    this.cityNameLeftTv = cityNameLeftTv;
    this.containFl = containFl;
    this.currentCityTimeTv = currentCityTimeTv;
    this.fengxiangTv = fengxiangTv;
    this.headerTitle = headerTitle;
    this.headerWeatherBg = headerWeatherBg;
    this.inputContentEt = inputContentEt;
    this.kongqiTv = kongqiTv;
    this.ll1 = ll1;
    this.locationErrorLinear = locationErrorLinear;
    this.locationErrorTv = locationErrorTv;
    this.locationSuccessLinear = locationSuccessLinear;
    this.middleActv = middleActv;
    this.nearyStationBusRv = nearyStationBusRv;
    this.position = position;
    this.searchResultBtn = searchResultBtn;
    this.siduTv = siduTv;
    this.tempetureRangeTv = tempetureRangeTv;
    this.tempetureTv = tempetureTv;
    this.weatherIconQmui = weatherIconQmui;
    this.weatherLl = weatherLl;
    this.weatherQingkuangTv = weatherQingkuangTv;
  }

  public abstract void setPage(@Nullable HomeLocationedFragment page);

  @Nullable
  public HomeLocationedFragment getPage() {
    return mPage;
  }

  /**
   * Abstract. getViewModel reads mViewModel as a subclass last stored it, or null before any call.
   */
  public abstract void setViewModel(@Nullable HomeLocationedViewModel viewModel);

  @Nullable
  public HomeLocationedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_locationed. If attachToRoot is true and root is non-null, the tree is
    // added to root as well as being wrapped in the returned binding.
    return ViewDataBinding.<FragmentLocationedBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_locationed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationedBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_locationed, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_locationed, because the layout id
   * is fixed.
   */
  public static FragmentLocationedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationedBinding)bind(component, view, com.velnerel.yydh.R.layout.fragment_locationed);
  }
}
