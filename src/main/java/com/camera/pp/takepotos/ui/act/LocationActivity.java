/*
 * Lays out a screen with a title bar, a search box and an AMap MapView bound through ButterKnife.
 * It forwards the activity's pause, resume and destroy callbacks to that map view. A private
 * helper adds a marker at a given point, pins it to a fixed screen position and moves the camera
 * there at zoom 15.
 */
package com.camera.pp.takepotos.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 发预约====选择约拍地点
 */

public class LocationActivity extends BaseActivity {
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ed_search)
    EditText edSearch;
    /**
     * MapView relies on its host to pass on lifecycle callbacks, which the onPause, onResume and
     * onDestroy overrides below supply.
     */
    @BindView(R.id.gaodemapView)
    MapView gaodemap;

    private AMap aMap;
    private UiSettings uiSetting;
    /**
     * Holds only the latest marker. Each initMaker call adds a new marker and replaces this
     * reference without removing the earlier one from the map.
     */
    private Marker marker = null;

    private String address;
    private String floor;
    private String province;
    private String city;
    private String district;
    private String poiName;
    private String street;
    private String streetNum;
    private String description;
    private double latitude;
    private double longitude;
    private double altitude;

    private AMapLocationClient locationClient;
    private AMapLocationClientOption mLocationOption;
    public AMapLocationListener mLocationListener;
    private LocationSource.OnLocationChangedListener mListener;

    private int currentPage = 0;
    private int currentSize = 10;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private int page = 0;
    private int size = 10;
    private PoiSearch poisearch;
    private PoiSearch.Query query1;
    private List<PoiItem> poiItems = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_location;
    }

    @Override
    public void initview() {

    }

    @Override
    public void initdata() {

    }


    @OnClick({R.id.pre_v_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back:
                break;
            case R.id.tv_right:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the map after the activity, so the map stops drawing while the screen is not in
        // the foreground.
        gaodemap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources once the activity is destroyed. The view must not be
        // used after this call.
        gaodemap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes map drawing each time the activity returns to the foreground.
        gaodemap.onResume();
    }

    /**
     * Parameters arrive as longitude then latitude, but LatLng takes latitude first, so they are
     * swapped. For example, initMaker(116.4, 39.9) builds LatLng(39.9, 116.4).
     */
    private void initMaker(double lng, double lat) {
        LatLng latLng = new LatLng(lat, lng);
        //构建Marker图标
        marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title("")
                .snippet("DefaultMarker")
                .visible(true));
        // Pixel positioning fixes the marker on screen at half the screen width and
        // ScreenUtil.dp2px(150) pixels from the top. Panning then moves the map under it rather
        // than moving the marker.
        marker.setPositionByPixels(ScreenUtil.getScreenWidth(LocationActivity.this) / 2, ScreenUtil.dp2px(150));
        // Takes the entry at index 1 of the marker's icon list and sets it as the marker's only
        // icon.
        BitmapDescriptor bitmapDescriptor = marker.getIcons().get(1);
        marker.setIcon(bitmapDescriptor);
        //设置中心点和缩放比例
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

}
