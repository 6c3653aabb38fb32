// Stand-in for the AMap search SDK (AMap's servers): the answer to a live weather query.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    public LocalWeatherLiveResult(LocalWeatherLive live) {
        this.live = live;
    }

    /** Null when the city is unknown. */
    public LocalWeatherLive getLiveResult() {
        return live;
    }
}
