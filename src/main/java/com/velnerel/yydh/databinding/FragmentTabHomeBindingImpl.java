/*
 * Concrete binding for fragment_tab_home. The static table maps three view ids to slots 1 to 3 of
 * the bindings array, with slot 0 holding the root. The constructor pulls the views from those
 * slots, tags the root, and marks the binding dirty. Because the layout has no variables,
 * executeBindings only clears the dirty flag.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes read in the private constructor. tab_content goes
    // to slot 1, tabhost to 2 and the platform tabcontent to 3, and slot 0 is kept for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velnerel.yydh.R.id.tab_content, 1);
    sViewsWithIds.put(com.velnerel.yydh.R.id.tabhost, 2);
    sViewsWithIds.put(android.R.id.tabcontent, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four is the array size, covering the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (com.welsalia.base.widget.tab.StableFragmentTabHost) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag on the root FrameLayout, and setRootTag then stores this binding on
    // the root so that a later bind on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 makes hasPendingBindings report true until executeBindings resets
        // it to 0.
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no variables or expressions to evaluate, so the only work is resetting the dirty
   * flag.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 1
   * before any binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
