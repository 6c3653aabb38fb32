/*
 * Wraps one AMap location client that is set up for a single high-accuracy fix with address
 * lookup. The constructor creates the client on the given looper and applies the options from
 * buildOption. After that, startLocating and stopLocating drive the client. The constructor and
 * both of these methods hold lock while they touch client, so start and stop calls made from
 * different threads do not interleave. If creating the client throws, client stays null, and start
 * and stop then do nothing.
 */
package com.velnerel.yydh.util;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.Objects;

public final class LocationHelper {

    // 内部Client的操作通过lock同步
    public AMapLocationClient client = null;
    public AMapLocationClientOption clientOption = null;
    public final Object lock = new Object();

    public LocationHelper(Looper looper, Context context) {
        synchronized (lock) {
            try {
                // Creating the client can throw. The exception is only printed and client stays
                // null, which the null checks below rely on.
                client = new AMapLocationClient(looper, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 初始默认设置高精度模式
            if (Objects.nonNull(client)) {
                client.setLocationOption(buildOption());
            }
        }
    }

    /**
     * Creates a new option object on each call, stores it in clientOption and returns it. If a
     * setter throws, the partly set object is returned as it is.
     */
    public final AMapLocationClientOption buildOption() {
        try {
            clientOption = new AMapLocationClientOption();
            // 设置定位间隔,单位毫秒
            clientOption.setInterval(2000);
            //设置签到场景和高精度模式
            clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取最近精度最高的一次定位结果
            clientOption.setOnceLocationLatest(true);
            //开启返回地址
            clientOption.setNeedAddress(true);
            // 不优先返回GPS定位结果
            clientOption.setGpsFirst(false);
            // 设置网络请求超时时间,单位毫秒
            clientOption.setHttpTimeOut(30000);
            // 设置单次定位
            clientOption.setOnceLocation(true);
            // This later call overrides the setOnceLocationLatest(true) above, so the value that
            // takes effect is false.
            clientOption.setOnceLocationLatest(false);
            // 设置定位请求的协议
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            // 关闭传感器
            clientOption.setSensorEnable(false);
            // 启动 WiFi 扫描
            clientOption.setWifiScan(true);
            // 开启缓存
            clientOption.setLocationCacheEnable(true);
            clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        } catch (Exception e) {
            e.getMessage();
        }
        return clientOption;
    }

    /**
     * 开始定位
     */
    public final void startLocating() {
        synchronized (lock) {
            // Skips the call when the client is already started, so repeated calls do not restart
            // a request that is running.
            if (Objects.nonNull(client)
                    && !client.isStarted()) {
                client.startLocation();
            }
        }
    }

    /**
     * 停止定位
     */
    public final void stopLocating() {
        synchronized (lock) {
            if (Objects.nonNull(client)) {
                if (client.isStarted()) {
                    // Background location is turned off before stopping, and both steps run only
                    // while the client reports that it is started.
                    client.disableBackgroundLocation(true);
                    client.stopLocation();
                }
            }
        }
    }

}
