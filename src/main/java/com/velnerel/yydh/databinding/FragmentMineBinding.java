/*
 * Binds the fragment_mine layout, exposing one view, the tvVersion TextView, plus bindable slots
 * for a MineFragment used as the click listener and a MineViewModel. All the static helpers
 * inflate or bind this one layout id, using the default binding component when the caller gives
 * none.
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

import com.velnerel.yydh.ui.fragment.MineFragment;
import com.velnerel.yydh.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The listener slot is the MineFragment itself, not an interface. It stays null until a subclass
   * setter stores one, because this class never writes it.
   */
  @Bindable
  protected MineFragment mOnClickListener;

  @Bindable
  protected MineViewModel mViewModel;

  @NonNull
  public final TextView tvVersion;

  /**
   * tvVersion is the only view captured, so any other view in this layout has to be located from
   * getRoot().
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  @Nullable
  public MineFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract. getViewModel returns what a subclass last stored in mViewModel, or null before any
   * call.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine. If attachToRoot is true and root is non-null, the inflated tree is
    // added to root as well.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.velnerel.yydh.R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, com.velnerel.yydh.R.layout.fragment_mine);
  }
}
