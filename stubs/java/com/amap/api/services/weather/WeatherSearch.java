// Stand-in for the AMap search SDK (AMap's servers): live or forecast weather of a city, answered from the
// place data file's weather entries, delivered on the main looper (1000 = found, 1901 = no such city).
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Answers come from the place data on the device, not from a request to AMap's servers
            // as in the SDK, so no network is used and the context given to the constructor is
            // ignored.
            JSONObject city = q == null ? null : PlaceData.city(q.getCity());
            JSONObject weather = city == null ? null : city.optJSONObject("weather");
            int code = weather == null ? 1901 : 1000;
            if (listener == null || q == null) {
                return;
            }
            if (q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                LocalWeatherForecast forecast = null;
                if (weather != null) {
                    List<LocalDayWeatherForecast> days = new ArrayList<>();
                    JSONArray array = weather.optJSONArray("forecast");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject d = array.optJSONObject(i);
                        days.add(new LocalDayWeatherForecast(d.optString("date"), d.optString("week"),
                                d.optString("dayWeather"), d.optString("nightWeather"), d.optString("dayTemp"),
                                d.optString("nightTemp")));
                    }
                    forecast = new LocalWeatherForecast(city.optString("province"), city.optString("city"),
                            weather.optString("reportTime"), days);
                }
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(forecast), code);
            } else {
                LocalWeatherLive live = weather == null ? null : new LocalWeatherLive(city.optString("province"),
                        city.optString("city"), weather.optString("weather"), weather.optString("temperature"),
                        weather.optString("windDirection"), weather.optString("windPower"),
                        weather.optString("humidity"), weather.optString("reportTime"));
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(live), code);
            }
        });
    }
}
