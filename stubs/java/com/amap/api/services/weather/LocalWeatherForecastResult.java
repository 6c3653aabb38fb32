// Stand-in for the AMap search SDK (AMap's servers): the answer to a forecast weather query.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private final LocalWeatherForecast forecast;

    public LocalWeatherForecastResult(LocalWeatherForecast forecast) {
        this.forecast = forecast;
    }

    /** Null when the city is unknown. */
    public LocalWeatherForecast getForecastResult() {
        return forecast;
    }
}
