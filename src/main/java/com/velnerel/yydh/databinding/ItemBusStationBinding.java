/*
 * Declares the binding for the item_bus_station row layout, whose viewModel variable is a
 * StationsRes. It exposes the arrived-station icon, the station-name text and the line icon as
 * public fields so callers can change them directly. The inflate and bind overloads forward to the
 * component-taking versions, which resolve the layout by id.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.yydh.R;
import com.velnerel.yydh.data.net.response.rtbus.StationsRes;

public abstract class ItemBusStationBinding extends ViewDataBinding {

    /**
     * Read by the layout's expression for the station name; it stays null until setViewModel
     * stores a value.
     */
    @Bindable
    protected StationsRes mViewModel;

    /**
     * Public so code outside the binding, such as a list adapter, can set the icon's image or
     * visibility without an id lookup.
     */
    @NonNull
    public final ImageView arrviedStationIv;

    @NonNull
    public final TextView busStationNameTv;

    @NonNull
    public final ImageView lineIv;

    /**
     * The subclass must pass the views in this exact order: arrived icon, name text, line icon.
     */
    public ItemBusStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView arrviedStationIv, TextView busStationNameTv, ImageView lineIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrviedStationIv = arrviedStationIv;
        this.busStationNameTv = busStationNameTv;
        this.lineIv = lineIv;
    }

    public abstract void setViewModel(@Nullable StationsRes viewModel);

    @Nullable
    public StationsRes getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false with a parent is the usual form for list rows, which the list adds
        // itself.
        return (ItemBusStationBinding) inflateInternal(inflater, R.layout.item_bus_station, root, attachToRoot, component);
    }

    public static ItemBusStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBusStationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from item_bus_station.
        return (ItemBusStationBinding) bind(component, view, R.layout.item_bus_station);
    }
}
