/*
 * Stand-in for the AMap geocoding service (not served by any registry; the real one asks AMap's
 * server). getFromLocationAsyn() reverse-geocodes on the shipped place list: the format address
 * and street number are those of the nearest place, the POIs are the places within the query
 * radius, nearest first. The answer is posted to the main thread with code 1000, or with a null
 * result and code 1901 when the query has no point.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class GeocodeSearch {
    /** Coordinates in AMap's system. */
    public static final String AMAP = "autonavi";
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INVALID_PARAMS = 1901;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = null;
        int code = CODE_INVALID_PARAMS;
        LatLonPoint point = query != null ? query.point : null;
        if (point != null) {
            PlaceList.Place nearest = PlaceList.nearest(point.getLatitude(), point.getLongitude());
            StreetNumber number = nearest == null ? new StreetNumber("", "", null)
                    : new StreetNumber(nearest.street, nearest.number, new LatLonPoint(nearest.lat, nearest.lng));
            List<PoiItem> pois = PlaceList.toPoiItems(PlaceList.all(), point, (int) query.radius);
            result = new RegeocodeResult(new RegeocodeAddress(nearest == null ? "" : nearest.fullAddress(), number, pois));
            code = CODE_SUCCESS;
        }
        final RegeocodeResult answer = result;
        final int answerCode = code;
        final OnGeocodeSearchListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRegeocodeSearched(answer, answerCode);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
