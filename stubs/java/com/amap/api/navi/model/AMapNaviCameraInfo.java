// Stand-in for the AMap navigation SDK (an engine): a speed camera on a route (only counted by the app).
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
