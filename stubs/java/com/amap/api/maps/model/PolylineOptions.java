// Stand-in for the AMap map SDK (a renderer): what a polyline is made of.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The real PolylineOptions also has add, zIndex, visible and dotted-line options; here only
 * points, colour and width are kept.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xFF000000;
    private float width = 10f;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            if (p != null) {
                this.points.add(p);
            }
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
