// Stand-in for an AMap SDK internal (obfuscated u2): the Xiaomi device-id reader of the brand factory (no Xiaomi id
// service is read here, so it keeps RomAdapter's answer), and l0(context) = the device's last position, here the
// location stand-in's position settings amap.stub.latitude / amap.stub.longitude, or null when they are not set.
package com.amap.api.col._3nsl;

import android.content.Context;

import com.amap.api.navi.model.NaviLatLng;

import app.rom.RomAdapter;

public final class u2_2 implements RomAdapter {
    public static NaviLatLng l0(Context context) {
        String lat = System.getProperty("amap.stub.latitude");
        String lng = System.getProperty("amap.stub.longitude");
        if (lat == null || lng == null) {
            return null;
        }
        return new NaviLatLng(Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()));
    }
}
