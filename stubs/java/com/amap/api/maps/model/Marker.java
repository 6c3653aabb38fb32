// Stand-in for the AMap map SDK (a renderer): a marker on a map; remove() takes it off.
package com.amap.api.maps.model;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<Marker> map;

    /** Made by AMap.addMarker; map is the map's marker list. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
