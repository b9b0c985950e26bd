/*
 * Stand-in for the AMap map SDK (not served by any registry): turns a pixel of the map view into
 * a map point (Web Mercator, 256 dp tiles, the camera target at the view's centre).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public LatLng fromScreenLocation(Point point) {
        double world = 256 * density * Math.pow(2, camera.zoom);
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        double cx = (camera.target.longitude + 180) / 360 * world;
        double cy = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        double x = cx + point.x - width / 2.0;
        double y = cy + point.y - height / 2.0;
        double lng = x / world * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(lat, lng);
    }
}
