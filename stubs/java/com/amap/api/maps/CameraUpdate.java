// Stand-in for the AMap map SDK (a renderer): a camera move, applied by AMap.moveCamera to the current camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        /** The new camera, before AMap clamps the zoom; width and height are the map's size in dp. */
        CameraPosition apply(CameraPosition current, float widthDp, float heightDp, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
