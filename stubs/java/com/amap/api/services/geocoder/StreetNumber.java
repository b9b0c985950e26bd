/*
 * Stand-in for the AMap geocoding SDK (not served by any registry): the street number nearest to
 * a reverse-geocoded point (the point is null when there is none).
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class StreetNumber {
    private final String street;
    private final String number;
    private final LatLonPoint point;

    StreetNumber(String street, String number, LatLonPoint point) {
        this.street = street;
        this.number = number;
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    @Override
    public String toString() {
        return street + number;
    }
}
