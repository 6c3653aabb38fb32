/*
 * Holds typed references to the views of the fragment_city_list layout, plus two bindable slots: a
 * CityListFragment page and a CityListViewModel. It creates itself either by inflating that layout
 * or by attaching to a root that was already inflated. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and uses the
 * default binding component when the caller supplies none. The constructor is the only place the
 * view fields are assigned, so these references stay fixed for the binding's lifetime, while the
 * page and view model can be swapped through the abstract setters.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.yydh.city.CityListFragment;
import com.velnerel.yydh.city.CityListViewModel;
import com.velnerel.yydh.widget.LetterSideBar;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @Bindable
  protected CityListFragment mPage;

  @Bindable
  protected CityListViewModel mViewModel;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final TextView cityListLocationTv;

  @NonNull
  public final ImageView headerBackIv;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final EditText inputContentEt;

  /**
   * Two separate ListViews are kept, one for the full city list and one for search results. Each
   * needs its own adapter, and toggling between them is left to the caller.
   */
  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final ListView listviewSearchCity;

  @NonNull
  public final TextView locationCityNameTv;

  @NonNull
  public final TextView locationCityTv;

  @NonNull
  public final AppCompatButton searchResultBtn;

  /**
   * Typed as the app's own LetterSideBar widget rather than a platform view, so it carries that
   * class's API.
   */
  @NonNull
  public final LetterSideBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  /**
   * The arguments are matched to fields purely by position. Passing two TextViews in swapped order
   * would still compile but would wire the wrong views, so any change here must keep the
   * subclass's argument order in step.
   */
  public FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, TextView cityListLocationTv, ImageView headerBackIv,
      TextView headerTitleTv, EditText inputContentEt, ListView listviewAllCity,
      ListView listviewSearchCity, TextView locationCityNameTv, TextView locationCityTv,
      AppCompatButton searchResultBtn, LetterSideBar sideLetterBar, TextView tvLetterOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.cityListLocationTv = cityListLocationTv;
    this.headerBackIv = headerBackIv;
    this.headerTitleTv = headerTitleTv;
    this.inputContentEt = inputContentEt;
    this.listviewAllCity = listviewAllCity;
    this.listviewSearchCity = listviewSearchCity;
    this.locationCityNameTv = locationCityNameTv;
    this.locationCityTv = locationCityTv;
    this.searchResultBtn = searchResultBtn;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  /**
   * Abstract, so storing the page is up to a subclass. getPage below returns whatever that
   * subclass last stored, or null before the first call.
   */
  public abstract void setPage(@Nullable CityListFragment page);

  @Nullable
  public CityListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CityListViewModel viewModel);

  @Nullable
  public CityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false. The root is therefore returned unattached, and no parent is available to resolve its
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_city_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_city_list. The cast assumes the
   * library returns this binding type for that layout id.
   */
  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCityListBinding)bind(component, view, com.velnerel.yydh.R.layout.fragment_city_list);
  }
}
