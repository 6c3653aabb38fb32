// Stand-in for the AMap search SDK (AMap's servers): a city's live weather, from the place data file.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String province, city, weather, temperature, windDirection, windPower, humidity, reportTime;

    public LocalWeatherLive(String province, String city, String weather, String temperature, String windDirection,
                            String windPower, String humidity, String reportTime) {
        this.province = province;
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
        this.reportTime = reportTime;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getReportTime() {
        return reportTime;
    }
}
