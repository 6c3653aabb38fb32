// Stand-in for the AMap map SDK (a renderer): a polyline on a map; remove() takes it off.
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final Collection<Polyline> map;

    /** Made by AMap.addPolyline; map is the map's polyline list. */
    public Polyline(PolylineOptions options, Collection<Polyline> map) {
        this.options = options;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }
}
