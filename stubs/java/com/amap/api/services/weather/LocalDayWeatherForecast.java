// Stand-in for the AMap search SDK (AMap's servers): one day of a city's weather forecast.
package com.amap.api.services.weather;

/**
 * Holds one day's forecast strings, fixed at construction and only read back.
 */
public class LocalDayWeatherForecast {
    private final String date, week, dayWeather, nightWeather, dayTemp, nightTemp;

    public LocalDayWeatherForecast(String date, String week, String dayWeather, String nightWeather, String dayTemp,
                                   String nightTemp) {
        this.date = date;
        this.week = week;
        this.dayWeather = dayWeather;
        this.nightWeather = nightWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }
}
