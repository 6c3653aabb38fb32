// Stand-in for the AMap navigation SDK (an engine): a navigation listener payload the engine never sends (the app only passes it through).
package com.amap.api.navi.model;

public class AMapNaviCross {
}
