// Stand-in for the AMap search SDK (AMap's servers): one origin's distance to the destination.
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;

    public DistanceItem(float distance) {
        this.distance = distance;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }
}
