/*
 * Binds one Location to a swipe-menu list row: the row shows the location's name and district and
 * sends clicks on the delete icon and a second frame to a Kotlin delete callback. The setters
 * store a value, set a dirty bit and request a rebind; executeBindings then takes and clears the
 * bits and updates only the views they cover. Two generated OnClickListener objects, ids 1 and 2,
 * route clicks into _internalCallbackOnClick, which reads the item and listener at click time
 * rather than at bind time.
 */
package com.velnerel.yydh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.BindingAdapters;
import com.velnerel.yydh.generated.callback.OnClickListener;
import com.velnerel.yydh.R;
import com.velnerel.yydh.BR;

public class ItemSearchLocationBindingImpl extends ItemSearchLocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots after the tagged views 0 to 4:
        // the swipe menu goes in slot 5 and the inner LinearLayout in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sml_item, 5);
        sViewsWithIds.put(R.id.ll_item, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.yydh.database.table.Location item = mItem;
        java.lang.String fragmentLocationAdapterDistrict = null;
        java.lang.String fragmentLocationAdapterName = null;

        // Bit 0x2 (item set) or 0x4 (full invalidation) rereads the texts; a null item leaves both
        // strings null, and the setText calls below apply them as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read fragmentLocationAdapterDistrict = (item)?.district
                    fragmentLocationAdapterDistrict = item.getDistrict();
                    // read fragmentLocationAdapterName = (item)?.name
                    fragmentLocationAdapterName = item.getName();
                }
        }
        // Listeners are attached only on full invalidation; bit 0x1 needs no view work because
        // clicks read mOnItemDelClickListener when they happen.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnClick(this.ivDelete, mCallback15);
            BindingAdapters.setOnClick(this.mboundView4, mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragmentLocationAdapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentLocationAdapterDistrict);
        }
    }
    // callback 2
    private final android.view.View.OnClickListener mCallback16;
    // callback 1
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag then ties this
        // binding to the root.
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings attaches the listeners and fills
        // the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x4 because every check in executeBindings includes that bit.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a known id with a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.onItemDelClickListener == variableId) {
            setOnItemDelClickListener((kotlin.jvm.functions.Function1<com.velnerel.yydh.database.table.Location, kotlin.Unit>) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.velnerel.yydh.database.table.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemDelClickListener(@Nullable kotlin.jvm.functions.Function1<com.velnerel.yydh.database.table.Location, kotlin.Unit> OnItemDelClickListener) {
        this.mOnItemDelClickListener = OnItemDelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemDelClickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.velnerel.yydh.database.table.Location Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 local fields, so no observable changes are tracked.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velnerel.yydh.database.table.Location item = mItem;
        kotlin.jvm.functions.Function1<com.velnerel.yydh.database.table.Location, kotlin.Unit> onItemDelClickListener = mOnItemDelClickListener;



        // Both sources, 1 for ivDelete and 2 for mboundView4, pass the current item, possibly
        // null, to the delete listener, and do nothing while no listener is set.
        switch(sourceId) {
            case 1: {

                if ((onItemDelClickListener != null) ? true : false) {




                    onItemDelClickListener.invoke(item);
                }
                break;
            }
            case 2: {

                if ((onItemDelClickListener != null) ? true : false) {




                    onItemDelClickListener.invoke(item);
                }
                break;
            }
        }
    }
}
