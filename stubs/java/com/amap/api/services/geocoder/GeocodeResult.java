/*
 * Stand-in for the AMap geocoding SDK (not served by any registry): the answer to a forward
 * geocoding request (only part of the listener interface here; nothing sends such requests).
 */
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
