/*
 * Stand-in for the AMap place search (not served by any registry; the real one asks AMap's
 * server). searchPOIAsyn() searches the shipped place list: places whose name, address or type
 * contain the keyword (empty = any) and whose type is in the query's '|'-separated category list
 * (empty = any); with a bound, only those within its radius, nearest to its centre first. Pages count from
 * 0 (page n holds results n*size .. n*size+size-1); a page past the end is an empty list. The
 * answer (code 1000) is posted to the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        final OnPoiSearchListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query.keyword.trim().toLowerCase();
        List<String> categories = new ArrayList<>();
        for (String c : query.category.split("\\|")) {
            c = c.replace("/", "").trim();
            if (!c.isEmpty()) {
                categories.add(c);
            }
        }
        List<PlaceList.Place> matches = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.all()) {
            String text = (p.name + p.fullAddress() + p.type).toLowerCase();
            if (!keyword.isEmpty() && !text.contains(keyword)) {
                continue;
            }
            if (!categories.isEmpty() && !inCategories(p.type, categories)) {
                continue;
            }
            matches.add(p);
        }
        LatLonPoint centre = bound != null ? bound.centre : null;
        List<PoiItem> all = PlaceList.toPoiItems(matches, centre, centre != null ? bound.radius : 0);
        ArrayList<PoiItem> page = new ArrayList<>();
        int size = Math.max(1, query.pageSize);
        int start = Math.max(0, query.pageNum) * size;
        for (int i = start; i < all.size() && i < start + size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static boolean inCategories(String type, List<String> categories) {
        for (String c : categories) {
            if (type.contains(c)) {
                return true;
            }
        }
        return false;
    }

    /** What to search: keyword and category list (the city is not used), plus the page to return. */
    public static class Query {
        private final String keyword;
        private final String category;
        private int pageNum = 0;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword != null ? keyword : "";
            this.category = category != null ? category : "";
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** A circle to search in: centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint centre;
        private final int radius;

        public SearchBound(LatLonPoint centre, int radiusInMeters) {
            this(centre, radiusInMeters, true);
        }

        /** Results are always sorted by distance to the centre. */
        public SearchBound(LatLonPoint centre, int radiusInMeters, boolean isDistanceSort) {
            this.centre = centre;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
