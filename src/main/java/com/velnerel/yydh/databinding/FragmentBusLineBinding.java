/*
 * Abstract binding for the bus-line fragment layout, exposing nine views: two RecyclerViews, an
 * EditText, an AppCompatButton, an ImageView, a TextView, a FrameLayout and two LinearLayouts. It
 * also holds two bindable variables, the BusLineFragment as page and a BusLineViewModel. Their
 * setters are abstract so the generated subclass can mark them dirty and rebind. The static
 * inflate and bind overloads resolve R.layout.fragment_bus_line, and the forms without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.yydh.busline.BusLineFragment;
import com.velnerel.yydh.busline.BusLineViewModel;

public abstract class FragmentBusLineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final ImageView headerBackIv;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBusLineLl;

  @NonNull
  public final RecyclerView searchBusLineRv;

  @NonNull
  public final AppCompatButton searchResultBtn;

  @NonNull
  public final LinearLayout topHeader;

  /**
   * Changed through the subclass's setPage; getPage returns it unchanged.
   */
  @Bindable
  protected BusLineFragment mPage;

  @Bindable
  protected BusLineViewModel mViewModel;

  /**
   * The subclass resolves and casts the views, so its argument order must match these parameters;
   * the base stores them as given.
   */
  public FragmentBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ImageView headerBackIv, TextView headerTitleTv,
      EditText inputContentEt, RecyclerView recyclerView, LinearLayout searchBusLineLl,
      RecyclerView searchBusLineRv, AppCompatButton searchResultBtn, LinearLayout topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerBackIv = headerBackIv;
    this.headerTitleTv = headerTitleTv;
    this.inputContentEt = inputContentEt;
    this.recyclerView = recyclerView;
    this.searchBusLineLl = searchBusLineLl;
    this.searchBusLineRv = searchBusLineRv;
    this.searchResultBtn = searchResultBtn;
    this.topHeader = topHeader;
  }

  /**
   * Abstract so the generated subclass can flag the page as changed and request a rebind.
   */
  public abstract void setPage(@Nullable BusLineFragment page);

  @Nullable
  public BusLineFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setPage, applied to the view model.
   */
  public abstract void setViewModel(@Nullable BusLineViewModel viewModel);

  @Nullable
  public BusLineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; when attachToRoot is true, the inflated view is also added to
   * it.
   */
  @NonNull
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusLineBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_bus_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding for the new view.
    return ViewDataBinding.<FragmentBusLineBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_bus_line, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_bus_line, using the default component.
   */
  public static FragmentBusLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusLineBinding)bind(component, view, com.velnerel.yydh.R.layout.fragment_bus_line);
  }
}
