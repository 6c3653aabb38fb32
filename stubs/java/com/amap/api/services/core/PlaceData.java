// Stand-in for the AMap search SDK (AMap's servers): the place and weather data they answer from, read from the
// file named by system property amap.stub.data (default stubs/data/places.json, relative to the working directory).
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {
    public static final class Place {
        public final String name, city, province, district, address;
        public final double lat, lng;

        Place(String name, String city, String province, String district, String address, double lat, double lng) {
            this.name = name;
            this.city = city;
            this.province = province;
            this.district = district;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }

        /** Province, city and district as one name; a city that is its own province is named once. */
        public String region() {
            return (province.equals(city) ? "" : province) + city + district;
        }
    }

    private static String loadedPath;
    private static List<Place> places = Collections.emptyList();
    private static JSONArray cities = new JSONArray();

    private PlaceData() {
    }

    private static synchronized void load() {
        String path = System.getProperty("amap.stub.data", "stubs/data/places.json");
        if (path.equals(loadedPath)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            cities = root.getJSONArray("cities");
            List<Place> list = new ArrayList<>();
            JSONArray array = root.getJSONArray("places");
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                JSONObject city = findCity(p.getString("city"));
                list.add(new Place(p.getString("name"), p.getString("city"), city == null ? "" : city.optString("province"),
                        p.optString("district"), p.optString("address"), p.getDouble("lat"), p.getDouble("lng")));
            }
            places = list;
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("AMap stand-in: cannot read place data " + Paths.get(path).toAbsolutePath(), e);
        }
        loadedPath = path;
    }

    public static List<Place> places() {
        load();
        return places;
    }

    /** The city's entry (city, province, adcode, weather), or null when the data has no such city. */
    public static JSONObject city(String name) {
        load();
        return findCity(name);
    }

    private static JSONObject findCity(String name) {
        for (int i = 0; i < cities.length(); i++) {
            JSONObject c = cities.optJSONObject(i);
            if (c != null && sameCity(c.optString("city"), name)) {
                return c;
            }
        }
        return null;
    }

    /** "深圳" and "深圳市" name one city. */
    public static boolean sameCity(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        return a.trim().replaceAll("市$", "").equals(b.trim().replaceAll("市$", ""));
    }

    /** The known place nearest to the point, or null when none lies within maxMetres. */
    public static Place nearest(double lat, double lng, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place p : places()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
