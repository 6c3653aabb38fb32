// Stand-in for the AMap location SDK (a device): receives the fixes an AMapLocationClient takes.
package com.amap.api.location;

public interface AMapLocationListener {
    // Declares Exception because an app implementation (LocationListenerWrapper) declares it on its override.
    void onLocationChanged(AMapLocation location) throws Exception;
}
