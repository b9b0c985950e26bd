/*
 * Stand-in for the AMap search SDK (not served by any registry): one place of the shipped place
 * list as a search result. getDistance() is the distance in metres to the search centre (-1 when
 * the search had no centre) and getDirection() the compass direction from that centre.
 */
package com.amap.api.services.core;

public class PoiItem {
    private final PlaceList.Place place;
    private final LatLonPoint point;
    private final int distance;
    private final String direction;

    PoiItem(PlaceList.Place place, int distance, String direction) {
        this.place = place;
        this.point = new LatLonPoint(place.lat, place.lng);
        this.distance = distance;
        this.direction = direction;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.street + place.number;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getAdName() {
        return place.district;
    }

    public String getAdCode() {
        return place.adcode;
    }

    public String getBusinessArea() {
        return place.businessArea;
    }

    public String getTel() {
        return place.tel;
    }

    public String getDirection() {
        return direction;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return place.name;
    }
}
