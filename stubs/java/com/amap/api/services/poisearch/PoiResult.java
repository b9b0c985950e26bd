/*
 * Stand-in for the AMap search SDK (not served by any registry): one page of a place search.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    /** The places of this page; empty past the last page. */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
