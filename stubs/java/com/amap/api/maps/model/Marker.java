/*
 * Stand-in for the AMap map SDK (not served by any registry): a marker on the map. A new marker
 * carries two icons, the default pin in red and in blue; setIcon replaces them with one.
 * setPositionByPixels pins it to a point of the map view, and getPosition is then the map point
 * under that pixel for the current camera.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

import java.util.ArrayList;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private Point pixel;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        icons.add(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        icons.add(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
    }

    public LatLng getPosition() {
        return pixel != null ? map.getProjection().fromScreenLocation(pixel) : options.position;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        icons.add(icon);
    }
}
