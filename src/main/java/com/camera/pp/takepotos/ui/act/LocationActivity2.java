/*
 * Lets the user pick a place on an AMap map and hands it back to the caller as an AdrBean under
 * "data" with result code 112. A single device fix arrives through the LocationSource callbacks.
 * It centers the camera, drops a marker and fills the nearby list from a 5 km POI query. Each time
 * the camera settles, a reverse geocode replaces that list, unless the move came from tapping a
 * list item. Typing a keyword runs a POI search around the last settled camera target and shows a
 * second list. Tapping one of its rows returns that place at once. The callbacks share
 * latitude/longitude, poiItems, searchPois and the loadmoretag/isselectorItem flags. onCreate must
 * obtain aMap before the listener, location and style setup steps, because they all dereference
 * it.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.AdrBean;
import com.camera.pp.takepotos.ui.adapter.NearLocationAdpter;
import com.camera.pp.takepotos.ui.view.PullToRefreshListener;
import com.camera.pp.takepotos.ui.view.PullToRefreshRecyclerView;
import com.camera.pp.takepotos.utils.DividerItemDecorationUtils;
import com.camera.pp.takepotos.utils.ScreenUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.adapter.abslistview.CommonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationActivity2 extends BaseActivity implements NearLocationAdpter.NearListClickListener, LocationSource, AMapLocationListener,
        PoiSearch.OnPoiSearchListener, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener,
        Animation.AnimationListener, AMap.CancelableCallback,TextWatcher  {
    private static final String TAG = "LocationActivity";
    @BindView(R.id.img)
    ImageView img;
    private AMap aMap;
    private UiSettings uiSetting;
    /**
     * The working position. It is written by a successful fix, by a reverse geocode's
     * street-number point and by a selection. doSearchQuery and the header click handler read it.
     */
    private double longitude;
    private double latitude;
    /**
     * The camera target from the last onCameraChangeFinish.
     */
    private double oncamerlongitude;
    private double oncamerlatitude;
    private String address;
    private String city;
    private String province;
    private String district;
    private String description;
    private double altitude;
    private AMapLocation amaplocatoion = null;
    /**
     * The map's location listener, set in activate and cleared in deactivate. onLocationChanged
     * does nothing while it is null.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption mLocationOption;
    public AMapLocationListener mLocationListener;
    private String poiName;
    /**
     * The last settled camera target. It becomes the center of the keyword search bound, and it
     * stays null until the camera first settles.
     */
    private LatLonPoint point;

    /**
     * Backs the nearby list adapter. A fix, a reverse geocode and a search-row pick clear it.
     * Pages of the nearby query are appended to it.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Counts nearby load-more requests. While it is nonzero, onPoiSearched ends the nearby list's
     * loading state after adding rows.
     */
    private int loadmoreTag = 0;
    private String street;
    private String streetNum;
    private String floor;
    private Marker marker = null;
    private Animation centerMarker;
    private MapView gaodemap;
    private Button locationBt;
    private boolean isfirstin = true;
    private PoiSearch.Query query;
    private PoiSearch.Query query1;
    private PoiSearch poiSearch;
    /**
     * Category names joined by "|". They are passed as the type filter of the keyword search only;
     * the nearby query uses no type.
     */
    private String POI_SEARCH_TYPE="汽车服务|汽车销售|//汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|//住宿服务|" +
            "风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|//金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
    /**
     * Paging for the nearby query: up to 100 items per page, and the page number advances on each
     * load-more.
     */
    private int currentPage = 0;
    private int currentSize = 100;
    /**
     * Paging for the keyword search. The page number resets to 0 on new text and whenever a search
     * returns no items.
     */
    private int page = 0;
    private int size = 100;
    CommonAdapter<PoiItem> poiAdapter;
    private NearLocationAdpter adapter;
    @BindView(R.id.nearby)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.spring)
    SpringView springView;
    @BindView(R.id.serchspring)
    SpringView serchspringView;
    @BindView(R.id.list)
    ListView listview;
    private RegeocodeAddress regeocodeAddress;
    private boolean istop = false;
    /**
     * Updated only when the nearby list stops scrolling.
     */
    private int firstVisibleItemPosition = -1;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.tv_right)
    TextView ok;
    @BindView(R.id.serchlist)
    ListView serchlist;
    @BindView(R.id.loadbar)
    ProgressBar loadbar;
    @BindView(R.id.ed_search)
    EditText edittext;
    private PopupWindow mypopupwindow;
    private GeocodeSearch geocoderSearch;
    private RelativeLayout locationtitle;
    private MarkerOptions markerOption;
    private PoiSearch poisearch;
    /**
     * Set when a list row is picked, so that the next camera settle skips reverse geocoding.
     * Otherwise the geocode would replace poiItems and drop the highlight. Each settle resets it.
     */
    private boolean isselectorItem = false;
    /**
     * The row last tapped in the nearby list. The confirm and send buttons refuse to finish while
     * it is null.
     */
    private PoiItem selectPoi;
    private Intent resultintent;
    @BindView(R.id.gaodemapView)
    MapView gaodemapView;
    private RelativeLayout relative;
    @BindView(R.id.right)
    ImageView right;
    private PullToRefreshRecyclerView searchrecyclerview;
    private NearLocationAdpter searchAdapter=null;
    private List<PoiItem> searchPois=new ArrayList<>();
    /**
     * Read from the launching intent's "tag" extra; it is only logged here.
     */
    private String tag;
    /**
     * When false, the next keyword result replaces searchPois; when true, it is appended. New text
     * clears the flag, and both lists' load-more handlers set it.
     */
    private boolean loadmoretag=false;
    private boolean loadmoretag2=false;

    /**
     * Forwards destruction to the map view, as the MapView lifecycle requires.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("info","ondestroy");
        isfirstin=true;
        gaodemap.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_location2;
    }

    @Override
    public void initview() {
    }

    @Override
    public void initdata() {
    }

    /**
     * Adds a new marker on every call and keeps only the newest reference in marker. The marker is
     * then pinned to a screen point: horizontal center, 150 dp from the top. On a screen 1080 px
     * wide, for example, the x is 540 px.
     */
    private void initMaker(double lng, double lat) {
        // Longitude comes first here, while LatLng takes the latitude first.
        LatLng latlng=new LatLng(lat,lng);
        marker = aMap.addMarker(new MarkerOptions().
                position(latlng)
                .title("")
                .snippet("DefaultMarker")
                .visible(true));
        marker.setPositionByPixels(ScreenUtil.getScreenWidth(this) / 2, ScreenUtil.dp2px(150));
        // This reads the first icon of the marker's icon list and makes it the shown icon.
        BitmapDescriptor bitmapDescriptor = marker.getIcons().get(0);
        marker.setIcon(bitmapDescriptor);
        // Jumps to the fix at zoom 15 without animating.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng,15));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ok.setVisibility(View.VISIBLE);
        ok.setText("确定");
        searchrecyclerview = (PullToRefreshRecyclerView) findViewById(R.id.serchrecyclerview);
        relative = (RelativeLayout) findViewById(R.id.relative);
        tag= getIntent().getStringExtra("tag");
        Log.i("info","tag=="+tag);
        adapter = new NearLocationAdpter(this, poiItems);
        adapter.setItemClickListener(this);
        // The nearby list only pages forward: pull-to-refresh is off and load-more is on.
        recyclerview.setPullRefreshEnabled(false);//禁止下拉刷新
        recyclerview.setLoadingMoreEnabled(true);
        // Load-more fetches the next 100 nearby items. After one load-more, page 1 is requested,
        // and its items follow the first 100 in poiItems.
        recyclerview.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                loadmoretag=true;
                currentPage++;
                loadmoreTag++;
                doSearchQuery();
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recycler, int dx, int dy) {    //这里自己写滑动到顶部的回调
                super.onScrolled(recycler, dx, dy);
                if (!istop) {
                    if (dy > 0) {
                    }
                } else if (istop) {
                    if (firstVisibleItemPosition == 0) {
                        if (dy < 0) {
                        }
                    }
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds because a LinearLayoutManager is installed just below.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                }
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecorationUtils(getApplicationContext(), 0, 1, getResources().getColor(R.color.line_color1)));//分隔线
        // Looks up the same view id as the bound gaodemapView field. This reference is the one
        // that receives the lifecycle calls.
        gaodemap = (MapView) findViewById(R.id.gaodemapView);
        locationBt = (Button) findViewById(R.id.location_bt);
        locationBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocation();
            }
        });
        // The MapView has to receive onCreate, with the saved state, before getMap is used.
        gaodemap.onCreate(savedInstanceState);
        // aMap is null on a fresh instance. If getMap also returns null, uiSetting stays unset.
        // The calls below dereference both aMap and uiSetting.
        if (aMap == null) {
            aMap = gaodemap.getMap();
            Log.i("info", "amap==" + aMap);
            if (aMap != null) {
                uiSetting = aMap.getUiSettings();
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            }
        }
        initmaplistener();
        // Enabling the my-location layer makes the map call activate, which starts the location
        // client.
        startLocation();
        setLocationStyle();
        // Every edit now goes to afterTextChanged, which drives the keyword search.
        edittext.addTextChangedListener(this);
        initpup();
    }

    /**
     * Sets up the keyword search list, which shares NearLocationAdpter with the nearby list but is
     * backed by searchPois.
     */
    private void initpup() {
        searchrecyclerview.setPullRefreshEnabled(false);
        searchrecyclerview.setLoadingMoreEnabled(true);
        searchrecyclerview.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {

            }

            // Requests the next keyword page using the field text untrimmed, whereas
            // afterTextChanged trims it. With empty text, the loading state ends at once.
            @Override
            public void onLoadMore() {
                loadmoretag=true;
                page++;
                if(!edittext.getText().toString().equals("")){
                    searchPoi(edittext.getText().toString(),"");
                }else {
                    searchrecyclerview.setLoadMoreComplete();
                }
            }
        });
        searchAdapter = new NearLocationAdpter(this, searchPois);
        // A search row returns its place immediately, without going through selectPoi. The row is
        // read before searchPois is cleared, because clearing first would make get(position) fail.
        // Any exception is logged, and the activity stays open.
        searchAdapter.setItemClickListener(new NearLocationAdpter.NearListClickListener() {
            @Override
            public void onSelectClick(View view, int position) {
                try {
                    searchAdapter.setShowPosition(position);
                    poiItems.clear();
                    isselectorItem = true;
                    PoiItem ctv = searchPois.get(position);
                    searchPois.clear();
                    right.setVisibility(View.VISIBLE);
                    relative.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.VISIBLE);
                    LatLonPoint latlon = ctv.getLatLonPoint();
                    latitude = latlon.getLatitude();//纬度
                    longitude = latlon.getLongitude();//经度
                    String addr = ctv.getTitle();
                    AdrBean adr=new AdrBean(latitude,longitude,addr);
                    Intent intent=new Intent();
                    intent.putExtra("data",adr);
                    LocationActivity2.this.setResult(112,intent);
                    LocationActivity2.this.finish();
                } catch (Exception e) {
                    Log.i("LocationActivity", "onSelectClick: ", e);
                }
            }
        });
        searchrecyclerview.setAdapter(searchAdapter);
        searchrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchrecyclerview.addItemDecoration(new DividerItemDecorationUtils(getApplicationContext(), 0, 1, getResources().getColor(R.color.line_color1)));//分隔线
    }

    /**
     * Hides the nearby list while a reverse geocode runs; onRegeocodeSearched shows it again.
     */
    private void setLoading(boolean b) {
        if (b) {
            recyclerview.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    private MyLocationStyle myLocationStyle;

    /**
     * Gives the location dot a custom icon. The accuracy ring's stroke and fill both get alpha 0,
     * so no ring shows. The later strokeColor call replaces the first one.
     */
    private void setLocationStyle() {
        myLocationStyle= new MyLocationStyle();
        myLocationStyle.strokeColor(R.color.colorAccent);
        ImageView imgview = new ImageView(LocationActivity2.this);
        imgview.setImageResource(R.mipmap.gaodemaker);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(imgview));
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Routes camera moves and geocode results to this activity. geocoderSearch must exist before
     * the first settle calls getAddress.
     */
    private void initmaplistener() {
        aMap.setOnCameraChangeListener(this);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Registers this activity as the map's location source and turns on the location layer and
     * controls. The location button calls it again. activate reuses an existing client when there
     * is one.
     */
    private void startLocation() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        uiSetting.setScaleControlsEnabled(true);
        uiSetting.setMyLocationButtonEnabled(true);
        uiSetting.setZoomControlsEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        gaodemap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gaodemap.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Passes the saved state to the map as well.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        gaodemap.onSaveInstanceState(outState);
    }

    /**
     * tv_right has two roles, chosen by its label. As "取消" it closes the keyword search; otherwise
     * it confirms selectPoi. The right button confirms in the same way.
     */
    @OnClick({ R.id.pre_v_back, R.id.tv_right,R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back://返回按钮
                finish();
                break;
            case R.id.tv_right://确认选择
                if (ok.getText().equals("取消")) {
                    searchrecyclerview.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    ok.setText("确定");
                    // Clearing the text fires afterTextChanged. That resets loadmoretag but runs
                    // no search, because the text is empty.
                    edittext.setText("");
                } else {
                    if(selectPoi==null){
                        showToast("请选择位置");
                        return;
                    }
                    latitude = selectPoi.getLatLonPoint().getLatitude();
                    longitude = selectPoi.getLatLonPoint().getLongitude();
                    String addr = selectPoi.getTitle();
                    AdrBean adr=new AdrBean(latitude,longitude,addr);
                    Intent intent=new Intent();
                    intent.putExtra("data",adr);
                    LocationActivity2.this.setResult(112,intent);
                    finish();
                    Log.i("info", "点击了发送");
                }
                break;
            case R.id.right://发送
                if(selectPoi==null){
                    showToast("请先选择位置");
                    return;
                }
                latitude = selectPoi.getLatLonPoint().getLatitude();
                longitude = selectPoi.getLatLonPoint().getLongitude();
                String addr = selectPoi.getTitle();
                AdrBean adr=new AdrBean(latitude,longitude,addr);
                Intent intent=new Intent();
                intent.putExtra("data",adr);
                LocationActivity2.this.setResult(112,intent);
                finish();
                break;
        }
    }

    /**
     * Requests a map screenshot. Only the callback that also receives a status code looks at the
     * bitmap, and it returns early when none is delivered.
     */
    private void cutmapscreen() {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                Log.i("info", "地图截屏1");
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {
                Log.i("info", "地图截屏2");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                if (null == bitmap) {
                    return;
                }
                String str = Environment.getExternalStorageDirectory() + "/test_" + sdf.format(new Date()) + ".png";
            }
        });
    }

    /**
     * Highlights and records the tapped nearby row, then animates to it. Because isselectorItem is
     * set, the settle after this animation does not reverse geocode and replace the list.
     */
    @Override
    public void onSelectClick(View view, int positon) {
        Log.i("info", "positon==" + positon);
        adapter.setShowPosition(positon);
        selectPoi = poiItems.get(positon);
        double loot = selectPoi.getLatLonPoint().getLongitude();
        double laat = selectPoi.getLatLonPoint().getLatitude();
        LatLng lant = new LatLng(laat, loot);
        isselectorItem = true;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lant, 15), this);
    }

    /**
     * Stores the map's listener and starts high-accuracy location. The client is created only when
     * none exists; otherwise it is given fresh options and restarted.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(mLocationOption);
            locationClient.startLocation();
        } else {
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(mLocationOption);
            locationClient.startLocation();
        }
    }

    /**
     * Stops and destroys the client and nulls it. The next activate then builds a new client, and
     * onCameraChange skips stopping while none exists.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    //重载的定位
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                CameraUpdateFactory.zoomTo(15);
                amaplocatoion = aMapLocation;
                address = amaplocatoion.getAddress();
                city = amaplocatoion.getCity();
                province = amaplocatoion.getProvince();
                street = amaplocatoion.getStreet();
                district = amaplocatoion.getDistrict();
                description = amaplocatoion.getDescription();
                altitude = amaplocatoion.getAltitude();
                streetNum = amaplocatoion.getStreetNum();
                floor = amaplocatoion.getFloor();
                longitude = amaplocatoion.getLongitude();
                latitude = amaplocatoion.getLatitude();
                poiName = amaplocatoion.getPoiName();
                // This camera move fires onCameraChange, which stops further updates. So each
                // activation yields one fix.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 15), this);
                View view = LayoutInflater.from(this).inflate(R.layout.location_layout_head, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.setShowPosition(-1);
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15), LocationActivity2.this);
                    }
                });
                // latitude and longitude are assigned above before this, because doSearchQuery
                // centers its 5 km circle on them.
                poiItems.clear();
                doSearchQuery();
                initMaker(longitude, latitude);
                isfirstin = false;
                Log.i("info", "定位成功"
                        + "\nadr==" + address
                        + "\n经度=" + longitude + " 纬度=" + latitude + "\n"
                        + "poiname==" + poiName
                        + "\ncity=" + city + "\n"
                        + "省份=" + province + "\n"
                        + "区=" + district + "\n"
                        + "街道=" + street + "\n"
                        + "街道号=" + streetNum + "\n"
                        + "楼层=" + floor + "\n"
                        + "位置语描述=" + description);
            } else {
                // A failed fix is only logged. The list, marker and camera keep their previous
                // state.
                Log.i("info", "定位失败" + aMapLocation.getErrorCode() + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * A new non-empty text restarts the keyword search from page 0, with results replacing
     * searchPois. Typing "a" then "ab" issues two searches, and the later result replaces the
     * list. Empty text leaves both lists as they are.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        loadmoretag=false;
        if(!"".equals(edittext.getText().toString())){
            searchPois.clear();
            page=0;
            searchPoi(edittext.getText().toString().trim(),"");
        }
    }


    /**
     * POI信息查询
     */
    public void searchPoi(String searchcontent, String citycode) {
        Log.i(TAG, "searchPoi: 查询的字段"+searchcontent);
        // The city argument of the query is the empty string, and the category filter is
        // POI_SEARCH_TYPE.
        query1 = new PoiSearch.Query(searchcontent, POI_SEARCH_TYPE, "");//keyWord表示搜索字符串
        query1.setPageNum(page);//设置查询页码
        query1.setPageSize(size);//设置每页最多返回多少条poiitem
        PoiSearch poiSearch = new PoiSearch(this, query1);
        // The search is centered on the last camera target and reaches 500000 meters (500 km). The
        // last argument sorts results by distance. point is null until the camera has settled
        // once; until then the search has no bound.
        if (point != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(point, 500000, true));
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Runs the nearby query: no keyword or type, page currentPage of up to 100 items, inside a
     * 5000 m circle around latitude/longitude. Results arrive in onPoiSearched.
     */
    protected void doSearchQuery() {
        aMap.setOnMapClickListener(null);// 进行poi搜索时清除掉地图点击事件
        //第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query("", "", "");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(currentSize);
        // 设置查询页码
        query.setPageNum(currentPage);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        //以当前位置为圆心，5公里为半径的圆形区域中搜索
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000));
        // 异步搜索
        poiSearch.searchPOIAsyn();
    }

    /**
     * Only code 1000, the AMap success code, with a non-null result is handled. Otherwise no
     * list's loading state is ended.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if(i==1000){
            if(poiResult!=null){
                ArrayList<PoiItem> searchdepois = poiResult.getPois();//这个是从此位置搜索的所有结果
                if(searchdepois!=null&&searchdepois.size()>0){
                    // Results are routed by the current edit text, not by which query produced
                    // them. Non-empty text sends them to the search list and switches the button
                    // to "取消". Empty text appends them to the nearby list.
                    if(!TextUtils.isEmpty(edittext.getText().toString().trim())){
                        searchrecyclerview.setVisibility(View.VISIBLE);
                        ok.setText("取消");
                        if(!loadmoretag){
                            searchPois.clear();
                        }
                        searchPois.addAll(searchdepois);
                        searchAdapter.notifyDataSetChanged();
                        recyclerview.setVisibility(View.GONE);
                        Log.i(TAG, "onPoiSearched: ====");
                        searchrecyclerview.setLoadMoreComplete();
                    }else{
                        poiItems.addAll(searchdepois);
                        adapter.notifyDataSetChanged();
                        if(loadmoreTag!=0){
                            recyclerview.setLoadMoreComplete();
                        }
                    }

                    for(int d=0;d<searchdepois.size();d++){
                        PoiItem  searpoi= searchdepois.get(d);
                        String direction = searpoi.getDirection();//此POI相对于用户的方向
                        String adname = searpoi.getAdName();//该POI所在区域名称
                        String adCode = searpoi.getAdCode();//该POI所在区域编码
                        String bussinesarea = searpoi.getBusinessArea();//该POI所在商圈信息。如"人民广场"
                        searpoi.getDistance();//获取该poiitem距离中心点距离。
                        String provincename = searpoi.getProvinceName();//该POI所在的省份名称
                        String cityname = searpoi.getCityName();//该POI所在的城市名称
                        String snippetname = searpoi.getSnippet();//poi的其他信息，bussinesarea、adname与snippet组成地址表述。
                        String tel = searpoi.getTel();//获取poi电话
                        String title = searpoi.getTitle();//此POI的标题。
                        String tostring = searpoi.toString();
                        Log.i("info","搜索到周边POI=="+adname+"\n"
                                +"adCode="+adCode + "\n"
                                + "title=" + title+"\n"
                                +"s=="+tostring+"\n"
                                +"provice=="+provincename+"\n"
                                +"city=="+cityname+"\n"
                                +"snippet=="+snippetname+"\n\n"
                                +"tel=="+tel+"\n"
                                +"businessArea="+bussinesarea+"direction"+direction);
                    }
                }else{
                    adapter.getItemCount();
                    recyclerview.setLoadMoreComplete();
                    searchrecyclerview.setLoadMoreComplete();
                    page=0;
                    adapter.notifyDataSetChanged();
                    searchAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Reveals and enables the location button once the map has loaded.
     */
    @Override
    public void onMapLoaded() {
        CameraUpdateFactory.zoomTo(15);
        locationBt.setVisibility(View.VISIBLE);
        locationBt.setEnabled(true);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        double loot = cameraPosition.target.longitude;
        double laot = cameraPosition.target.latitude;
        // Any camera movement, including the one after a fix, stops location updates, so the
        // screen tracks one fix and not live movement. There is no client while the location
        // source is inactive.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Stores the settled target as point, which bounds later keyword searches. It reverse geocodes
     * unless the move came from a list pick. After a fix, both this geocode and doSearchQuery fill
     * poiItems. The geocode clears the list and the query appends, so the final content depends on
     * which returns last.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        oncamerlongitude = cameraPosition.target.longitude;
        oncamerlatitude = cameraPosition.target.latitude;
        point = new LatLonPoint(oncamerlatitude, oncamerlongitude);
        if (!isselectorItem) {
            getAddress(point);
        }
        isfirstin = false;
        isselectorItem = false;
    }

    // 地理编码查询
    public void getAddress(final LatLonPoint point) {
        setLoading(true);
        RegeocodeQuery query = new RegeocodeQuery(point, 500, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * The result code a is not checked; any non-null result is applied. The highlight is reset and
     * poiItems is replaced by the geocoder's POIs. selectPoi still holds the last tapped item,
     * even if that item is no longer shown.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int a) {
        if (regeocodeResult != null) {
            Log.i("info", "地理编码查询有结果");
            regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            StreetNumber street = regeocodeAddress.getStreetNumber();
            String addr = regeocodeAddress.getFormatAddress();
            Log.i("info", "street==" + street + "addr==" + addr);
            List<PoiItem> searchedpois = regeocodeAddress.getPois();
            int citylenth = addr.indexOf("市");
            LatLonPoint latlon=regeocodeAddress.getStreetNumber().getLatLonPoint();//通过地理编码获取该获取的兴趣点的坐标
            adapter.setShowPosition(-1);
            poiItems.clear();
            poiItems.addAll(searchedpois);
            adapter.notifyDataSetChanged();//附近可能会出现兴趣点
            // When the street number carries coordinates, they become the working position used by
            // the next nearby query.
            if(latlon!=null){
                latitude=latlon.getLatitude();
                longitude=latlon.getLongitude();
            }
        } else {
            Log.i("info", "地理编码没有结果");
        }
        // Runs on both branches, so the nearby list always reappears after a geocode.
        setLoading(false);
    }

    /**
     * Forward geocode results are only logged; no forward query is issued in this class.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Log.i("info", "逆地理编码回调 i==" + i);
        List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
        for (int f = 0; f < geocodeAddressList.size(); f++) {
            String address = geocodeAddressList.get(f).getFormatAddress();
            Log.i("info", "addr==" + address);
        }
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {

    }

    /**
     * Frames both points with 50 px padding, treating geopoint as the south-west corner and des as
     * the north-east corner. It then starts a smooth-move marker with a 200 ms total duration.
     */
    private void smoothtoLocation(LatLng geopoint, LatLng des) {
        LatLngBounds bounds = new LatLngBounds(geopoint, des);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.gaodemapmark));
        smoothMarker.setTotalDuration(200);
        smoothMarker.startSmoothMove();
    }
}
