/*
 * Stand-in for the AMap location client (not served by any registry; the real one is a device
 * service). startLocation() reports, on the main thread, the newest last known fix of Android's
 * LocationManager over all its providers, with the address fields of the nearest place of the
 * shipped place list (errorCode 0). Without location permission it reports errorCode 12, without
 * any fix errorCode 13. With an option interval above 0 it reports again every interval until
 * stopLocation() or onDestroy(); otherwise it reports once per startLocation().
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.core.PlaceList;

public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_FIX = 13;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            // The next report is planned before the listener runs, so a stopLocation() inside the
            // listener cancels it.
            if (option.getInterval() > 0) {
                handler.postDelayed(this, option.getInterval());
            } else {
                started = false;
            }
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return error(ERROR_NO_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            if (manager != null) {
                for (String provider : manager.getAllProviders()) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                        newest = fix;
                    }
                }
            }
        } catch (SecurityException e) {
            return error(ERROR_NO_PERMISSION, "缺少定位权限");
        }
        if (newest == null) {
            return error(ERROR_NO_FIX, "定位失败，GPS和网络都没有可用的定位结果");
        }
        AMapLocation location = new AMapLocation(newest);
        String provider = newest.getProvider();
        location.locationType = LocationManager.GPS_PROVIDER.equals(provider) ? 1
                : LocationManager.NETWORK_PROVIDER.equals(provider) ? 5 : 4;
        PlaceList.Place place = PlaceList.nearest(newest.getLatitude(), newest.getLongitude());
        if (place != null) {
            location.address = place.fullAddress();
            location.province = place.province;
            location.city = place.city;
            location.district = place.district;
            location.street = place.street;
            location.streetNum = place.number;
            location.poiName = place.name;
            location.description = "在" + place.name + "附近";
        }
        return location;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        location.errorInfo = info;
        return location;
    }
}
