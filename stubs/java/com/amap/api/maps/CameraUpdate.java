/*
 * Stand-in for the AMap map SDK (not served by any registry): a camera change, a new target
 * and/or a new zoom level (zoom kept between 3 and 20).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        float z = Float.isNaN(zoom) ? current.zoom : Math.max(3f, Math.min(20f, zoom));
        return new CameraPosition(target != null ? target : current.target, z);
    }
}
