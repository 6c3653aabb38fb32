// Stand-in for the AMap navigation SDK (an engine): draws a calculated route on a map as a polyline through its
// points and keeps its drawing state (on the map or not, transparency, z-index, traffic colouring) for reading back.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a polyline in a fixed colour and width reaches the map. Transparency, z-index and traffic
 * colouring are merely stored, whereas the real overlay applies them to what it draws.
 */
public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private Polyline line;
    private float transparency = 1f;
    private int zindex;
    private boolean trafficLine = true;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public void addToMap() {
        if (line != null || map == null || path == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) {
            points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        line = map.addPolyline(new PolylineOptions().addAll(points).color(0xFF3A8BFF).width(20f));
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public void setZindex(int zindex) {
        this.zindex = zindex;
    }

    public boolean isAddedToMap() {
        return line != null && map.getPolylines().contains(line);
    }

    public float getTransparency() {
        return transparency;
    }

    public int getZindex() {
        return zindex;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }
}
