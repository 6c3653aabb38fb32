/*
 * Declares the typed binding for the search-location list item. It exposes the swipe container,
 * the row layout and the delete icon, and holds two bindable variables: the Location shown and a
 * Kotlin callback that receives a Location. The static bind and inflate helpers resolve the
 * item_search_location layout through DataBindingUtil's default component. The abstract setters
 * are left to a subclass.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.velnerel.yydh.R;
import com.velnerel.yydh.database.table.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {

    /**
     * The Location currently bound to the row; null until it is set.
     */
    @Bindable
    protected Location mItem;
    /**
     * Kotlin function type that takes the Location and returns Unit, so a Kotlin lambda can be
     * passed in directly.
     */
    @Bindable
    protected Function1<Location, Unit> mOnItemDelClickListener;

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llItem;
    /**
     * Swipe container that wraps the row.
     */
    @NonNull
    public final SwipeMenuLayout smlItem;

    /**
     * Stores the three views passed in by the subclass; the local field count is handed on to
     * ViewDataBinding.
     */
    public ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivDelete, LinearLayout llItem, SwipeMenuLayout smlItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.llItem = llItem;
        this.smlItem = smlItem;
    }

    public static ItemSearchLocationBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_search_location.
        return (ItemSearchLocationBinding) bind(component, view, R.layout.item_search_location);
    }

    @NonNull
    public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchLocationBinding) inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return (ItemSearchLocationBinding) inflateInternal(inflater, R.layout.item_search_location, null, false, component);
    }

    public abstract void setItem(@Nullable Location item);

    @Nullable
    public Location getItem() {
        // Returns the Location currently held in mItem, or null.
        return mItem;
    }

    public abstract void setOnItemDelClickListener(@Nullable Function1<Location, Unit> onItemDelClickListener);

    @Nullable
    public Function1<Location, Unit> getOnItemDelClickListener() {
        // Returns the stored delete callback, which may be null.
        return mOnItemDelClickListener;
    }
}
