/*
 * Forwards each AMap location update to the listener given at construction, after printing the
 * location to standard error.
 */
package com.velnerel.yydh.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

// 位置变化之后，通知上层
public final class LocationListenerWrapper implements AMapLocationListener {

    public final AMapLocationListener delegate;

    public LocationListenerWrapper(AMapLocationListener aMapLocationListener) {
        // delegate must be non-null, because onLocationChanged calls it without a check.
        this.delegate = aMapLocationListener;

    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        System.err.println("aMapLocation = " + aMapLocation);
        // 传给上层
        delegate.onLocationChanged(aMapLocation);
    }
}
