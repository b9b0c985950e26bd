/*
 * Part of the AMap stand-ins (not served by any registry): the small place list that search,
 * reverse geocoding and the location client work on. It is read once from the classpath resource
 * /amap/places.tsv (tab separated: name, type, province, city, district, adcode, street, number,
 * businessArea, tel, lat, lng; lines starting with '#' are comments).
 */
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PlaceList {
    private static final String RESOURCE = "/amap/places.tsv";
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static List<Place> places;

    private PlaceList() {
    }

    /** One line of the place list. */
    public static final class Place {
        public final String name;
        public final String type;
        public final String province;
        public final String city;
        public final String district;
        public final String adcode;
        public final String street;
        public final String number;
        public final String businessArea;
        public final String tel;
        public final double lat;
        public final double lng;

        Place(String[] f) {
            name = f[0];
            type = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            adcode = f[5];
            street = f[6];
            number = f[7];
            businessArea = f[8];
            tel = f[9];
            lat = Double.parseDouble(f[10]);
            lng = Double.parseDouble(f[11]);
        }

        /** Full address, e.g. 北京市朝阳区建国门外大街1号 (the province is left out when it is the city). */
        public String fullAddress() {
            return (province.equals(city) ? "" : province) + city + district + street + number;
        }
    }

    /** All places, in file order. */
    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            InputStream in = PlaceList.class.getResourceAsStream(RESOURCE);
            if (in != null) {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.trim().isEmpty() || line.startsWith("#")) {
                            continue;
                        }
                        String[] f = line.split("\t", -1);
                        if (f.length >= 12) {
                            list.add(new Place(f));
                        }
                    }
                    reader.close();
                } catch (IOException | NumberFormatException e) {
                    list.clear();
                }
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place nearest to the point, or null when the list is empty. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /**
     * The given places as PoiItems. With a centre, only those within radius metres (radius <= 0:
     * any distance), nearest first; without a centre, all of them in the given order.
     */
    public static List<PoiItem> toPoiItems(List<Place> from, final LatLonPoint centre, int radius) {
        List<PoiItem> items = new ArrayList<>();
        for (Place p : from) {
            if (centre == null) {
                items.add(new PoiItem(p, -1, ""));
                continue;
            }
            double d = distance(centre.getLatitude(), centre.getLongitude(), p.lat, p.lng);
            if (radius <= 0 || d <= radius) {
                items.add(new PoiItem(p, (int) Math.round(d), direction(centre, p)));
            }
        }
        if (centre != null) {
            Collections.sort(items, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        return items;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static String direction(LatLonPoint from, Place to) {
        double dy = to.lat - from.getLatitude();
        double dx = (to.lng - from.getLongitude()) * Math.cos(Math.toRadians(from.getLatitude()));
        if (dx == 0 && dy == 0) {
            return "";
        }
        double bearing = (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
        return DIRECTIONS[(int) Math.round(bearing / 45) % 8];
    }
}
