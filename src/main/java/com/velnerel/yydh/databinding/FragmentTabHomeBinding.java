/*
 * Binds the fragment_tab_home layout, exposing a StableFragmentTabHost and two FrameLayouts.
 * Unlike the other fragment bindings it declares no bindable variables, so it has no setters or
 * getters and carries views only. The static helpers inflate or attach to this single layout id,
 * with the default binding component as the fallback.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  /**
   * tabContent and tabcontent differ only in letter case and are two distinct FrameLayouts. The
   * implementation fills tabContent from the app's tab_content id and tabcontent from the
   * platform's android.R.id.tabcontent, so confusing the two attaches content to the wrong
   * container.
   */
  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Held as the StableFragmentTabHost type, so that class's methods are available without a cast.
   */
  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * View order after the base arguments is tabContent, tabcontent, then tabhost. The two
   * FrameLayouts are interchangeable to the compiler, so the order is what keeps them apart.
   */
  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FrameLayout tabcontent, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_tab_home, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_tab_home.
   */
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabHomeBinding)bind(component, view, com.velnerel.yydh.R.layout.fragment_tab_home);
  }
}
