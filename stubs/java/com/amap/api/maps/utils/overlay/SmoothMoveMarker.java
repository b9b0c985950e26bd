/*
 * Stand-in for the AMap map SDK (not served by any registry): a marker that glides along a path
 * in the total duration. No path is ever given to it here, so starting it shows its marker, with
 * its image, at the camera target and leaves it there.
 */
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class SmoothMoveMarker {
    private final AMap map;
    private BitmapDescriptor descriptor;
    private int totalDuration;
    private Marker marker;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Seconds the whole path takes. */
    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void startSmoothMove() {
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(map.getCameraPosition().target));
        }
        if (descriptor != null) {
            marker.setIcon(descriptor);
        }
    }
}
