/*
 * Stand-in for the AMap map SDK (not served by any registry): a marker that glides along a path
 * in the total duration. No path is ever given to it here and the placeholder map draws no
 * markers, so starting it does nothing.
 */
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;

public class SmoothMoveMarker {
    public SmoothMoveMarker(AMap map) {
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
    }

    /** Seconds the whole path takes. */
    public void setTotalDuration(int totalDuration) {
    }

    public void startSmoothMove() {
    }
}
