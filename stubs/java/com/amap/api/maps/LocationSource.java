/*
 * Stand-in for the AMap map SDK (not served by any registry): the app's source of device
 * positions for the map's location layer. The map activates it when the layer is switched on
 * and deactivates it when the layer is switched off or the map is destroyed.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
