/*
 * Stand-in for the AMap geocoding SDK (not served by any registry): one address of a forward
 * geocoding answer.
 */
package com.amap.api.services.geocoder;

public class GeocodeAddress {
    private final String formatAddress;

    GeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
