// Stand-in for the AMap map SDK (a renderer): the map state a MapView shows, kept for reading back: camera (moved by
// moveCamera, reported to camera listeners), markers, polylines, my-location style and UI settings. Nothing is drawn.
package com.amap.api.maps;

import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private float minZoomLevel = 3f;
    private final float maxZoomLevel = 20f;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public float getMinZoomLevel() {
        return minZoomLevel;
    }

    public void setMinZoomLevel(float zoom) {
        minZoomLevel = zoom;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        float density = metrics.density > 0 ? metrics.density : 1f;
        int width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        CameraPosition moved = update.move.apply(camera, width / density, height / density, density);
        camera = new CameraPosition(moved.target, Math.max(minZoomLevel, Math.min(maxZoomLevel, moved.zoom)));
        for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraChange(camera);
            listener.onCameraChangeFinish(camera);
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        if (listener != null && !cameraListeners.contains(listener)) {
            cameraListeners.add(listener);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** The markers on the map. */
    public List<Marker> getMapScreenMarkers() {
        // Gives every marker added and not removed, whether or not it is on screen; the AMap SDK
        // gives only the markers inside the current screen.
        return new ArrayList<>(markers);
    }

    /** The polylines on the map. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }
}
