// Stand-in for the AMap map SDK (a renderer): builds camera moves. Zoom levels are Web Mercator levels (256 dp tiles).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Only four moves are built here; the real CameraUpdateFactory also has newCameraPosition,
 * newLatLng, zoomTo, zoomBy, scrollBy, changeTilt and changeBearing.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, w, h, density) -> new CameraPosition(target, zoom));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((current, w, h, density) -> new CameraPosition(current.target, current.zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((current, w, h, density) -> new CameraPosition(current.target, current.zoom - 1));
    }

    /** Centres the box and takes the largest zoom that shows it whole inside the map less padding (px) per side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h, density) -> {
            double south = mercatorY(bounds.southwest.latitude), north = mercatorY(bounds.northeast.latitude);
            double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double spanY = (north - south) / (2 * Math.PI);
            double availW = Math.max(1, w - 2 * padding / density), availH = Math.max(1, h - 2 * padding / density);
            double zoom = Math.min(spanX > 0 ? log2(availW / (256 * spanX)) : Double.MAX_VALUE,
                    spanY > 0 ? log2(availH / (256 * spanY)) : Double.MAX_VALUE);
            LatLng centre = new LatLng(Math.toDegrees(Math.atan(Math.sinh((south + north) / 2))),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(centre, (float) Math.min(zoom, Float.MAX_VALUE));
        });
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
