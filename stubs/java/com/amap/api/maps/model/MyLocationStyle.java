// Stand-in for the AMap map SDK (a renderer): how the my-location dot is drawn and refreshed, kept for reading back.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private long interval = 1000;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private int strokeColor;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
