/*
 * Declares the binding for the item_bus_line row layout, whose single viewModel variable is a
 * LuXianBusRes. The inflate overloads require a parent, and the one without a component forwards
 * with DataBindingUtil.getDefaultComponent(). bind(view) resolves an already inflated row;
 * setViewModel is left to the subclass.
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

import com.velnerel.yydh.R;
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes;

public abstract class ItemBusLineBinding extends ViewDataBinding {

    @Bindable
    protected LuXianBusRes mViewModel;

    public ItemBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LuXianBusRes viewModel);

    @Nullable
    public LuXianBusRes getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent lets the row take its layout params from a list container while attachToRoot
        // false leaves the adding to the caller, as a RecyclerView adapter needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBusLineBinding) inflateInternal(inflater, R.layout.item_bus_line, root, attachToRoot, component);
    }

    public static ItemBusLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBusLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from item_bus_line.
        return (ItemBusLineBinding) bind(component, view, R.layout.item_bus_line);
    }
}
