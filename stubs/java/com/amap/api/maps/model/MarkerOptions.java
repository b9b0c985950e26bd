/*
 * Stand-in for the AMap map SDK (not served by any registry): what a new marker looks like and
 * where it is. The placeholder map draws no markers, so nothing is kept.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        return this;
    }
}
