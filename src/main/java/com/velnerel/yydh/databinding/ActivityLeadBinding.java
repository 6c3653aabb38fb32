/*
 * Holds typed references to the lead layout's next button and view pager, plus bindable variables
 * for the click-handling activity and the view model. Instances come from inflate or bind, which
 * resolve the lead layout, and the activity and view model are then supplied through the abstract
 * setters.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeButton;
import com.velnerel.yydh.ui.activity.LeadActivity;
import com.velnerel.yydh.viewmodel.LeadViewModel;
import com.velnerel.yydh.R;

public abstract class ActivityLeadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ViewPager vpLead;

  @Bindable
  protected LeadActivity mOnClickListener;

  @Bindable
  protected LeadViewModel mViewModel;

  /**
   * The button and pager must be the views found in the inflated lead layout; the local field
   * count passes unchanged to ViewDataBinding.
   */
  public ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btNext, ViewPager vpLead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.vpLead = vpLead;
  }

  /**
   * getOnClickListener reads the field directly, so it is null until a subclass has stored the
   * activity.
   */
  public abstract void setOnClickListener(@Nullable LeadActivity onClickListener);

  @Nullable
  public LeadActivity getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The getter below returns mViewModel without calling this setter and yields null before any
   * value is set.
   */
  public abstract void setViewModel(@Nullable LeadViewModel viewModel);

  @Nullable
  public LeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, R.layout.activity_lead, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, R.layout.activity_lead, null, false, component);
  }

  public static ActivityLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the lead layout, whose id is passed to bind.
    return (ActivityLeadBinding)bind(component, view, R.layout.activity_lead);
  }
}
