/*
 * Stand-in for the AMap location SDK (not served by any registry): a position report of the
 * location client. errorCode 0 means a fix (position, accuracy, time, altitude of the device
 * plus the address fields of the nearest place of the place list); otherwise getErrorInfo() says
 * why there is none.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    int locationType;
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String poiName = "";
    String description = "";
    String floor = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 = GPS, 5 = network (Wi-Fi/cell), 4 = a cached fix of another provider; 0 on error. */
    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getDescription() {
        return description;
    }

    public String getFloor() {
        return floor;
    }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province
                + "#city=" + city + "#district=" + district + "#address=" + address
                + "#street=" + street + "#streetNum=" + streetNum + "#poiName=" + poiName
                + "#description=" + description + "#locationType=" + locationType + "#accuracy=" + getAccuracy()
                + "#time=" + getTime() + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
