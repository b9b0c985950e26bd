/*
 * Stand-in for the AMap location SDK (not served by any registry): options of a location client.
 * Without an interval (the default, 0) the client reports once per startLocation(); with an
 * interval above 0 it reports again every interval milliseconds until stopLocation().
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval;

    /** How the position is found; the stand-in always reads the device's last known fixes. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
