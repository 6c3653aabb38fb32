// Stand-in for the AMap map SDK (a renderer): the map's controls and gestures settings, kept for reading back.
package com.amap.api.maps;

/**
 * Each setter only stores its value for reading back, and nothing on the map changes, unlike the
 * real UiSettings, whose setters show or hide the controls and turn gestures on or off.
 */
public class UiSettings {
    private boolean rotateGesturesEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean compassEnabled;
    private boolean scaleControlsEnabled;
    private int zoomPosition;
    private int logoBottomMargin;

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public int getZoomPosition() {
        return zoomPosition;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
