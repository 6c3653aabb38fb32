// Stand-in for the AMap location SDK (a device): one fix, a Location plus the address parts and an error code
// (0 = success).
package com.amap.api.location;

import android.location.Location;

/**
 * Only five address parts are kept here; the real AMapLocation also carries the street, city code,
 * ad code, POI name, location type and more.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String address = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", lat=" + getLatitude()
                + ", lng=" + getLongitude() + ", address=" + address + ", city=" + city + ", district=" + district + "}";
    }
}
