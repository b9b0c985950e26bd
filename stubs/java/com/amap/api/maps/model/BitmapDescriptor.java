/*
 * Stand-in for the AMap map SDK (not served by any registry): an image for a marker or the
 * location dot. The placeholder map draws neither, so it holds no picture.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
