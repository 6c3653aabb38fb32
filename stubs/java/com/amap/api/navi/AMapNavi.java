// Stand-in for the AMap navigation SDK (an engine): calculates drive / ride / walk routes between the given points
// (through the way points; length = great-circle length x 1.3 road factor; time at 40 / 15 / 5 km/h; drive gives three
// alternatives when the trip is 1 km or more, each 8 % longer and 15 % faster than the one before; one speed camera
// per 2 km of drive route; route ids 12, 13, 14 afresh for each calculation) and reports them on the main looper to
// every listener. A calculation fails (error 1: no start or end; 2: start = end; 3: too far: walk over 100 km, ride over
// 500 km) with an error detail.
// startNavi(type) (1 = GPS, 2 = emulator) reports onStartNavi; stopNavi of an emulator navigation reports
// onEndEmulatorNavi. Voice, emulator speed and travel view settings change nothing here.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    /** Receives the engine's full-link log lines. */
    public interface FullLinkLogCallback {
        void onLogCallback(String log, long time);
    }

    private static final int DRIVE = 0, RIDE = 1, WALK = 2;
    private static final double[] SPEED_KMH = {40, 15, 5};
    private static final double[] MAX_METRES = {Double.MAX_VALUE, 500_000, 100_000};

    private static AMapNavi instance;
    private static FullLinkLogCallback fullLinkLogCallback;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private static final int FIRST_ROUTE_ID = 12;
    private int selectedRouteId = -1;
    private int naviType = -1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            if (context == null) {
                throw new AMapException("context is null");
            }
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Stops and forgets the engine; the next getInstance makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.listeners.clear();
            instance.naviPaths.clear();
            instance.naviType = -1;
            instance = null;
        }
    }

    public static FullLinkLogCallback getFullLinkLogCallback() {
        return fullLinkLogCallback;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    public void setIsNaviTravelView(boolean travelView) {
    }

    /** The routes of the last successful calculation, by route id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    /** The selected route (the first one until selectRouteId), or null. */
    public AMapNaviPath getNaviPath() {
        return naviPaths.get(selectedRouteId);
    }

    /** 1 = GPS, 2 = emulator, -1 = not navigating. */
    public int getNaviType() {
        return naviType;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        NaviLatLng start = from == null || from.isEmpty() ? null : from.get(0);
        NaviLatLng end = to == null || to.isEmpty() ? null : to.get(0);
        return calculate(DRIVE, start, end, wayPoints);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(RIDE, from, to, null);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(WALK, from, to, null);
    }

    public boolean selectRouteId(int routeId) {
        if (!naviPaths.containsKey(routeId)) {
            return false;
        }
        selectedRouteId = routeId;
        return true;
    }

    public boolean startNavi(int type) {
        if (getNaviPath() == null) {
            return false;
        }
        naviType = type;
        post(l -> l.onStartNavi(type));
        return true;
    }

    public void stopNavi() {
        boolean emulator = naviType == 2;
        naviType = -1;
        if (emulator) {
            post(AMapNaviListener::onEndEmulatorNavi);
        }
    }

    private boolean calculate(int mode, NaviLatLng start, NaviLatLng end, List<NaviLatLng> wayPoints) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(start);
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(end);
        double straight = 0;
        for (int i = 1; i < points.size() && start != null && end != null; i++) {
            NaviLatLng a = points.get(i - 1), b = points.get(i);
            straight += PlaceData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
        int errorCode = 0;
        String errorDetail = null;
        if (start == null || end == null) {
            errorCode = 1;
            errorDetail = "start or end point missing";
        } else if (PlaceData.distance(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude()) < 1) {
            errorCode = 2;
            errorDetail = "start and end are the same point";
        } else if (straight * 1.3 > MAX_METRES[mode]) {
            errorCode = 3;
            errorDetail = "route too long for this mode: " + Math.round(straight * 1.3) + " m";
        }
        if (errorCode != 0) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(errorCode, errorDetail, new int[0]);
            mainHandler.post(() -> {
                naviPaths.clear();
                selectedRouteId = -1;
                for (AMapNaviListener l : listeners) {
                    l.onCalculateRouteFailure(failure.getErrorCode());
                    l.onCalculateRouteFailure(failure);
                }
            });
            return true;
        }
        int count = mode == DRIVE && straight >= 1000 ? 3 : 1;
        HashMap<Integer, AMapNaviPath> made = new HashMap<>();
        int[] ids = new int[count];
        for (int k = 0; k < count; k++) {
            double length = straight * 1.3 * Math.pow(1.08, k);
            double speedMps = SPEED_KMH[mode] * Math.pow(1.15, k) / 3.6;
            List<AMapNaviCameraInfo> cameras = new ArrayList<>();
            for (int c = 0; mode == DRIVE && c < (int) (length / 2000); c++) {
                cameras.add(new AMapNaviCameraInfo());
            }
            ids[k] = FIRST_ROUTE_ID + k;
            made.put(ids[k], new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / speedMps), cameras));
        }
        final AMapCalcRouteResult success = new AMapCalcRouteResult(0, "success", ids);
        mainHandler.post(() -> {
            naviPaths.clear();
            naviPaths.putAll(made);
            selectedRouteId = ids[0];
            for (AMapNaviListener l : listeners) {
                l.onCalculateRouteSuccess(ids.clone());
                l.onCalculateRouteSuccess(success);
            }
        });
        return true;
    }

    private interface Call {
        void on(AMapNaviListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            for (AMapNaviListener l : listeners) {
                call.on(l);
            }
        });
    }
}
