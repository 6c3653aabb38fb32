// Stand-in for the AMap navigation SDK (an engine): one calculated route: its points, length (m), time (s), cameras.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;
    private final List<AMapNaviCameraInfo> allCameras;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime, List<AMapNaviCameraInfo> allCameras) {
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
        this.allCameras = allCameras;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public List<AMapNaviCameraInfo> getAllCameras() {
        return allCameras;
    }
}
