/*
 * Declares the typed binding for the single-TextView station-name item. It holds the bound String
 * and the busStationName view, and its static bind and inflate helpers resolve the
 * item_nearby_bus_station_name layout through DataBindingUtil's default component. A subclass
 * supplies setViewModel, which puts the text into the view.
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

import com.velnerel.yydh.R;

public abstract class ItemNearbyBusStationNameBinding extends ViewDataBinding {

    /**
     * Text shown in busStationName; null until setViewModel runs.
     */
    @Bindable
    protected String mViewModel;

    @NonNull
    public final TextView busStationName;

    public ItemNearbyBusStationNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView busStationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busStationName = busStationName;
    }

    /**
     * Wraps an already inflated view of this layout using the default binding component.
     */
    public static ItemNearbyBusStationNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearbyBusStationNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_nearby_bus_station_name.
        return (ItemNearbyBusStationNameBinding) bind(component, view, R.layout.item_nearby_bus_station_name);
    }

    @NonNull
    public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form, using the default component.
     */
    @NonNull
    public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNearbyBusStationNameBinding) inflateInternal(inflater, R.layout.item_nearby_bus_station_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return (ItemNearbyBusStationNameBinding) inflateInternal(inflater, R.layout.item_nearby_bus_station_name, null, false, component);
    }

    public abstract void setViewModel(@Nullable String viewModel);

    /**
     * Returns the string currently held in mViewModel, or null.
     */
    @Nullable
    public String getViewModel() {
        return mViewModel;
    }
}
