/*
 * Stand-in for the AMap map SDK (not served by any registry): which on-map controls are shown.
 * The placeholder map view draws no controls; the settings are not kept.
 */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
