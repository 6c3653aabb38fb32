// Stand-in for the AMap navigation SDK (an engine): the navigation view's callbacks. AMapNaviView calls
// onNaviViewLoaded and onNaviCancel; the others are declared because the app implements them.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();

    void onMapTypeChanged(int type);

    void onNaviViewShowMode(int mode);
}
