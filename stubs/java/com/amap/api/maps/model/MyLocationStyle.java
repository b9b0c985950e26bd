/*
 * Stand-in for the AMap map SDK (not served by any registry): how the device's location dot and
 * its accuracy circle look. The placeholder map draws neither; the style is not kept.
 */
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }
}
