// Stand-in for the AMap location SDK (a device): receives the fixes an AMapLocationClient takes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
