// Stand-in for the AMap location SDK (a device): after startLocation() it delivers fixes to its listeners on its
// looper (the main looper unless one is given), one fix for a once-location option, else one per interval until
// stopLocation(). A fix is read, when it is taken, from the system properties amap.stub.latitude / amap.stub.longitude
// (default 22.5431, 114.0579, Shenzhen) and amap.stub.country / .province / .city / .district / .address (default: the
// nearest place of the stand-in's place data within 50 km); amap.stub.errorCode (default 0) other than 0 gives a
// failed fix with amap.stub.errorInfo. The privacy-consent reports are accepted and change nothing.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private final Handler handler;
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable takeFix = this::deliverFix;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) {
        this(null, context);
    }

    public AMapLocationClient(Looper looper, Context context) {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public synchronized void startLocation() {
        if (!started) {
            started = true;
            handler.post(takeFix);
        }
    }

    public synchronized void stopLocation() {
        started = false;
        handler.removeCallbacks(takeFix);
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    private void deliverFix() {
        synchronized (this) {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(takeFix, option.getInterval());
            }
        }
        AMapLocation fix = readFix(option.isNeedAddress());
        for (AMapLocationListener listener : listeners) {
            listener.onLocationChanged(fix);
        }
    }

    private static AMapLocation readFix(boolean needAddress) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setTime(System.currentTimeMillis());
        int errorCode = Integer.parseInt(System.getProperty("amap.stub.errorCode", "0").trim());
        if (errorCode != 0) {
            fix.setErrorCode(errorCode);
            fix.setErrorInfo(System.getProperty("amap.stub.errorInfo", "location failed, error code " + errorCode));
            return fix;
        }
        double lat = Double.parseDouble(System.getProperty("amap.stub.latitude", "22.5431").trim());
        double lng = Double.parseDouble(System.getProperty("amap.stub.longitude", "114.0579").trim());
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(30f);
        if (needAddress) {
            PlaceData.Place near = PlaceData.nearest(lat, lng, 50000);
            fix.setCountry(System.getProperty("amap.stub.country", near == null ? "" : "中国"));
            fix.setProvince(System.getProperty("amap.stub.province", near == null ? "" : near.province));
            fix.setCity(System.getProperty("amap.stub.city", near == null ? "" : near.city));
            fix.setDistrict(System.getProperty("amap.stub.district", near == null ? "" : near.district));
            fix.setAddress(System.getProperty("amap.stub.address",
                    near == null ? "" : near.region() + near.address + "靠近" + near.name));
        }
        return fix;
    }
}
