/*
 * Binds the bus-line fragment layout and resolves its root plus nine id-tagged views into the
 * typed fields of FragmentBusLineBinding. The layout has no binding expressions, so the page and
 * viewModel variables are only stored and flagged, and executeBindings just clears the dirty
 * flags. The constructor maps the views once, then calls invalidateAll to schedule the first pass,
 * which has nothing to write.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBusLineBindingImpl extends FragmentBusLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id names a slot in the array that mapBindings fills. Slot 0 is kept for the root, so
    // the ids take slots 1 to 9, and the array size of 10 passed below must reach the highest
    // slot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velnerel.yydh.R.id.app_page_state_container, 1);
    sViewsWithIds.put(com.velnerel.yydh.R.id.header_back_iv, 2);
    sViewsWithIds.put(com.velnerel.yydh.R.id.header_title_tv, 3);
    sViewsWithIds.put(com.velnerel.yydh.R.id.input_content_et, 4);
    sViewsWithIds.put(com.velnerel.yydh.R.id.recycler_view, 5);
    sViewsWithIds.put(com.velnerel.yydh.R.id.search_bus_line_ll, 6);
    sViewsWithIds.put(com.velnerel.yydh.R.id.search_bus_line_rv, 7);
    sViewsWithIds.put(com.velnerel.yydh.R.id.search_result_btn, 8);
    sViewsWithIds.put(com.velnerel.yydh.R.id.top_header, 9);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;

  public FragmentBusLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the views in slot order for the private
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentBusLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts and their order must match both the view classes in the layout and the parameter
    // order of the FragmentBusLineBinding constructor; a mismatch throws ClassCastException at
    // inflation.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the tag the root carried for mapping; setRootTag then records this binding on the
    // root so that bind(view) can return it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full refresh; it is assigned, not ORed, so it replaces the all-ones
        // starting value.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x4 left by invalidateAll, counts as pending until executeBindings
      // zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false so the caller can tell this layout has no such variable; a value
    // of the wrong class throws ClassCastException in the cast.
    if (com.velnerel.yydh.BR.page == variableId) {
      setPage((com.velnerel.yydh.busline.BusLineFragment) variable);
    }
    else if (com.velnerel.yydh.BR.viewModel == variableId) {
      setViewModel((com.velnerel.yydh.busline.BusLineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.yydh.busline.BusLineFragment Page) {
    // Only stores the fragment and sets bit 0x1; no rebind is requested, and since no view reads
    // this variable, nothing on screen changes.
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  public void setViewModel(@Nullable com.velnerel.yydh.busline.BusLineViewModel ViewModel) {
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
      // Example: the constructor leaves 0x4, setPage and setViewModel raise it to 0x7, and this
      // pass resets it to 0, so hasPendingBindings turns false.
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
