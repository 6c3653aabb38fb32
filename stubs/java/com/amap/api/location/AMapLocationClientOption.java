// Stand-in for the AMap location SDK (a device): the options a location client is given. The device honours
// onceLocation, interval and needAddress; the other settings change nothing on it.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn }

    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP }

    public enum GeoLanguage { DEFAULT }

    private long interval = 2000;
    private boolean onceLocation;
    private boolean needAddress = true;

    /**
     * Ignored here; the SDK sets the protocol all clients use.
     */
    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /**
     * This and the later setters drop their argument and return this; the SDK's option keeps each
     * setting.
     */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose locationPurpose) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage geoLanguage) {
        return this;
    }
}
