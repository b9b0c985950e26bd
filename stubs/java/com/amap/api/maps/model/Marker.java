/*
 * Stand-in for the AMap map SDK (not served by any registry): a marker on the map. A new marker
 * carries one icon, the default pin; setIcon replaces it. The placeholder map draws
 * no markers, so its position is not kept.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;

public final class Marker {
    private ArrayList<BitmapDescriptor> icons = new ArrayList<>();

    public Marker() {
        icons.add(new BitmapDescriptor());
    }

    public void setPositionByPixels(int x, int y) {
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        icons.add(icon);
    }
}
