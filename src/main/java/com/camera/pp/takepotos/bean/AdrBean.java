/*
 * Holds a position and its address text with no setters, so the values are fixed once the
 * constructor runs; being Serializable, it can be put in a Bundle or Intent extra.
 */
package com.camera.pp.takepotos.bean;

import java.io.Serializable;

/**
 * A chosen place: its position and address.
 */
public class AdrBean implements Serializable {
    private double lat;
    private double lng;
    private String addr;

    public AdrBean(double lat, double lng, String addr) {
        this.lat = lat;
        this.lng = lng;
        this.addr = addr;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Lists all three fields; addr is printed without quotes, so a null address shows as the word
     * null.
     */
    @Override
    public String toString() {
        return "AdrBean{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", addr=" + addr +
                '}';
    }
}
