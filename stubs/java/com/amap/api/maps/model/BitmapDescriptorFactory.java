/*
 * Stand-in for the AMap map SDK (not served by any registry): makes marker images from a view or
 * from a drawable resource. The placeholder map draws no markers, so nothing is drawn.
 */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
