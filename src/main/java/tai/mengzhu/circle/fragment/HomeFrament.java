/*
 * Shows a banner ad, the device location on a map, the weather for a chosen city, and a list of
 * bus lines found by keyword. Location, POI and bus-line search objects are built in initLocation
 * and rebuilt on refresh or search, and only once a location permission is held. A search runs
 * from a POI keyword search in the current city, to uids, to one bus-line search per POI result,
 * to onGetBusLineResult, which pairs each result with an entry of uidGroups through lineIndex and
 * appends it to the list. Tapping a list item draws that line and its station labels on the map. A
 * picked city goes through updateCity as a CityEvent, and loadCity answers CityEvent posts by
 * querying weather.
 */
package tai.mengzhu.circle.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.quexin.pickmedialib.ui.permission.LocationAuthDialogFragment;
import com.transit.circle.app.R;

import lib.permission.util.PermissionChecker;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.HomeAdater;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.CityEvent;
import tai.mengzhu.circle.entity.HomeModel;
import tai.mengzhu.circle.entity.RefreshAddress;
import tai.mengzhu.circle.entity.UpdateEvent;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.utils.CityCodeUtil;
import tai.mengzhu.circle.utils.LocationHolder;
import tai.mengzhu.circle.utils.WeatherUtils;
import tai.mengzhu.circle.utils.WindHelper;
import tai.mengzhu.circle.utils.overlay.BusLineOverlay;

/**
 * Implements the bus-line result listener so that busLineSearch, which initLocation wires to this
 * instance, delivers its results to onGetBusLineResult.
 */
public class HomeFrament extends AdFragment implements OnGetBusLineSearchResultListener {

    @BindView(R.id.didian)
    TextView didian;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.gj_list)
    RecyclerView gjList;
    @BindView(R.id.et_tv)
    EditText et_tv;
    @BindView(R.id.mapView)
    TextureMapView mMapView;
    @BindView(R.id.wendu)
    TextView wendu;
    @BindView(R.id.refresh)
    QMUIAlphaImageButton refresh;
    private HomeAdater homeAdapter;

    /**
     * zoomInitially sets this to false on its first call and nothing resets it, so the extra zoom
     * happens once per fragment instance.
     */
    private boolean needZoom = true;
    /**
     * Set to the tapped line in onBusItemClick and reset to null after each POI result has been
     * handled.
     */
    private BusLineResult selectedLine = null;
    /**
     * Stays 0 until a search is granted, then stays 1; only at 1 does a failed bus-line result
     * show a toast.
     */
    private int searchState = 0;
    /**
     * Index of the uidGroups entry that the next successful bus-line result is paired with; it is
     * reset to 0 when a new search starts.
     */
    private int lineIndex = 0;
    private List<HomeModel> homeModels = new ArrayList<>();
    /**
     * Gets one copy of uids for each searchNextBusLine call, so the n-th result can be matched to
     * the n-th call.
     */
    private List<List<String>> uidGroups = new ArrayList<>();

    private PoiSearch poiSearch;
    private PoiSearch cityPoiSearch;
    private BusLineSearch busLineSearch = null;
    private BusLineOverlay busLineOverlay;
    private HomeModel busModel;
    private LocationClient locationClient;
    /**
     * Replaced with a new empty list by each initLocation; searchPoi fills it from a POI result
     * and clears it right after searchNextBusLine.
     */
    private List<String> uids = null;
    /**
     * While true, the next GPS or network fix is applied to the map and the shared holders; the
     * listener then sets it to false.
     */
    private boolean needLocate = true;
    private double latitude = 0.0, longitude = 0.0;
    /**
     * City used for the POI and bus-line searches; it stays empty until a location fix or a
     * CityEvent sets it.
     */
    private String city = "";
    /**
     * Not reset when a new search starts, so it carries over from earlier searches until
     * searchNextBusLine wraps it.
     */
    private int uidIndex = 0;

    /**
     * updateCity assigns only a non-empty code, while queryWeather assigns whatever CityCodeUtil
     * returns for its name.
     */
    private String cityCode = "101010100";//北京
    private String cityName = "北京市";

    /**
     * Id of the last clicked view; onClick stores it and handleClickAction reads it.
     */
    private int clickedId = View.NO_ID;

    /**
     * When CityCodeUtil has no code for cityName, the label and cityCode stay as they were and no
     * CityEvent is posted.
     */
    private void updateCity() {
        String code = CityCodeUtil.getCode(cityName);
        if (!TextUtils.isEmpty(code)) {
            cityCode = code;
            didian.setText(cityName);
            EventBus.getDefault().post(new CityEvent(cityCode, cityName));
        }
    }

    /**
     * Builds a new adapter on each call, so the list starts empty after a refresh or a search
     * until onGetBusLineResult fills it.
     */
    private void initRecyclerView() {
        homeAdapter = new HomeAdater();
        gjList.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Called again on refresh and on search, so the guard keeps the 14 dp spacing decoration
        // from being added more than once.
        if (gjList.getItemDecorationCount() == 0) {
            gjList.addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 14), QMUIDisplayHelper.dp2px(getContext(), 14)));
        }
        gjList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener((adapter, view, position) -> onBusItemClick(adapter, view, position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {

        // Puts the banner ad into the fl container.
        showBannerAd(fl);

        didian.setText(cityName);
        // Weather for the default city is shown before any location fix or city choice.
        queryWeather(cityName);
        /**
         * 运行时权限
         */
        if (PermissionChecker.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION") ||
                PermissionChecker.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")) {
            // Without a location permission these are skipped, and the location client and search
            // objects stay null until the refresh button or a search grants permission.
            initLocation();
            initRecyclerView();
        }
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for location permission first; a denial does nothing.
                LocationAuthDialogFragment.show(getActivity(), "定位当前位置", new LocationAuthDialogFragment.Callback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        showLoading("");
                        // Posted on a view so the re-initialisation runs on the main thread after
                        // a 2000 ms delay; needLocate is set first so the next usable fix
                        // recentres the map.
                        tv_address.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                needLocate = true;
                                initLocation();
                                initRecyclerView();
                                hideLoading();
                            }
                        }, 2000);
                    }
                }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            }
        });
    }

    /**
     * 刷新城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadCity(CityEvent event) {
        cityName = event.getCity();
        queryWeather(cityName);
        // Because city is also the search city, later POI and bus-line searches use the event's
        // city until a location fix overwrites it.
        city = event.getCity();
    }

    private void initLocation() {
        // The four objects are created together below, so a non-null locationClient means the old
        // client and searches exist and are torn down before they are replaced.
        if (locationClient != null) {
            locationClient.stop();
            poiSearch.destroy();
            cityPoiSearch.destroy();
            busLineSearch.destroy();
        }
        poiSearch = PoiSearch.newInstance();
        cityPoiSearch = PoiSearch.newInstance();
        busLineSearch = BusLineSearch.newInstance();
        busLineSearch.setOnGetBusLineSearchResultListener(this);
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        mapOptions.zoomControlsEnabled(false);
        locationClient = new LocationClient(activity);

        //开启定位图层
        mMapView.getMap().setMyLocationEnabled(true);
        // The overlay is bound to this map and is reused by every list-item tap until the next
        // initLocation.
        busLineOverlay = new BusLineOverlay(mMapView.getMap());

        // A fresh list drops any uids left from an earlier search.
        uids = new ArrayList<>();

        LocationClientOption option = new LocationClientOption();
        option.openGps = true; // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度优先
        option.setScanSpan(5000); // 更新时间 毫秒
        option.setIsNeedAltitude(true);
        option.setIsNeedAddress(true); // 设置需要地址信息
        option.setIsNeedLocationDescribe(true); // 设置需要地址描述
        option.location_change_notify = true;
        option.setEnableSimulateGps(true); // 开启模拟GPS定位功能
        option.setNeedDeviceDirect(true);// 开启方向传感器
        option.isNeedAptag = true;
        option.isNeedAptagd = true;
        option.isNeedPoiRegion = true;
        option.isNeedRegular = true;
        locationClient.setLocOption(option);

        //注册监听函数
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only GPS and network fixes are accepted; any other fix type, or a null fix,
                // posts the "未知" address.
                if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation)) {
                    EventBus.getDefault().post(new RefreshAddress("未知"));
                    return;
                }
                // Only the first accepted fix after a start or refresh is used. The client keeps
                // reporting every 5000 ms, but once needLocate is false, later fixes change nothing.
                // Unusable fixes still post "未知" each time, because that check runs before this one.
                if (!needLocate) {
                    return;
                }
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // LocationHolder keeps the coordinates and address as strings for code outside
                // this fragment, and UpdateEvent is posted right after they change.
                LocationHolder.latitude = latitude+ "";
                LocationHolder.longitude = longitude+ "";
                LocationHolder.address = location.getAddrStr();
                EventBus.getDefault().post(new UpdateEvent());
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())//精度圈
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())// 纬度
                        .longitude(location.getLongitude())// 经度
                        .build();
                //设置定位数据
                mMapView.getMap().setMyLocationData(locData);
                // Cleared before the map moves, so periodic fixes that arrive after this one leave
                // the map and the holders alone.
                needLocate = false;
                //移动地图到当前位置
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                mMapView.getMap().animateMapStatus(msu);
                // The city from the fix becomes the search city and the shown address, and is
                // posted as a RefreshAddress.
                city = location.getCity();
                tv_address.setText("当前位置：" + city);

                EventBus.getDefault().post(new RefreshAddress(city));

            }
        });
        mMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             *
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
        // Starts the periodic reports set by the 5000 ms scan span; stop is called on the next
        // initLocation or in onDestroy.
        locationClient.start();

    }

    @OnClick({R.id.didian, R.id.sousuo_btn})
    public void onClick(View view) {
        // Only the id is stored here; the city picker or the search runs later in
        // handleClickAction, after showClickAd.
        clickedId = view.getId();
        showClickAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 未授予定位权限时这些对象尚未创建
        if (locationClient != null) {
            locationClient.stop();
            poiSearch.destroy();
            cityPoiSearch.destroy();
            busLineSearch.destroy();
        }
        // The location layer is turned off and the map view destroyed whether or not permission
        // was ever granted.
        mMapView.getMap().setMyLocationEnabled(false);
        mMapView.onDestroy();
    }

    @Override
    public void onGetBusLineResult(BusLineResult mResult) {
        // The loading indicator is hidden for every result, failed or not.
        hideLoading();
        Log.i("BUS提示：", "进入BusLineResult回调");

        Log.i("BUS提示：", "进入BusLineResult回调" + mResult);
        if (mResult == null || mResult.error != SearchResult.ERRORNO.NO_ERROR) {
            if (searchState == 1) {
                Toast.makeText(getContext(), "没有搜到任何结果", Toast.LENGTH_SHORT).show();
            }
            Log.d("hello", "error: " + (mResult != null ? mResult.error : null));
            return;
        }

        // Each successful result clears all map overlays, including a line drawn by an earlier
        // item tap.
        mMapView.getMap().clear();

        // A result with no matching uidGroups entry, for example one arriving after a new search
        // cleared the groups, is reported as no result and not listed.
        if (uidGroups.size() <= lineIndex) {
            Toast.makeText(getContext(), "没有搜到任何结果", Toast.LENGTH_SHORT).show();
            return;
        }
        busModel = new HomeModel();
        // The group is taken before lineIndex advances, so results pair with groups in arrival
        // order.
        busModel.uids = uidGroups.get(lineIndex);
        lineIndex++;
        String busName = mResult.getBusLineName();
        // The name is split at the first "(": "12路(A-B)" gives busName "12路" and lineName "(A-B)";
        // a name without "(" goes into both fields.
        if (busName.contains("(")) {
            busModel.busName = busName.substring(0, busName.indexOf("("));
            busModel.lineName = busName.substring(busName.indexOf("("));
        } else {
            busModel.busName = mResult.getBusLineName();
            busModel.lineName = mResult.getBusLineName();
        }
        // Times are formatted as hours and minutes in the device's default time zone.
        busModel.startTime = new SimpleDateFormat("HH:mm").format(mResult.getStartTime());
        busModel.endTime = new SimpleDateFormat("HH:mm").format(mResult.getEndTime());
        busModel.mBusSteps = mResult.getSteps();
        busModel.mResult = mResult;
        homeModels.add(busModel);
        // The adapter gets the same list object each time, and notifyDataSetChanged redraws every
        // row.
        homeAdapter.setList(homeModels);
        homeAdapter.notifyDataSetChanged();
        Log.d("tag", "mModels: " + homeModels.size());
        Log.d("tag", "flag: " + lineIndex);
        Log.d("hello", "mModels: " + homeModels.size());
        Log.d("hello", "名字" + mResult.getBusLineName());
        Log.d("hello", "首班车" + mResult.getStartTime());
        Log.d("hello", "末班车" + mResult.getEndTime());
        Log.d("hello", "分段信息" + mResult.getSteps());
    }

    /**
     * 列表项点击
     */
    private void onBusItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Uses the search result stored on the tapped row; map overlays are cleared, and the
        // overlay is reloaded with this line and fitted to its extent.
        selectedLine = homeAdapter.getItem(position).mResult;
        mMapView.getMap().clear();
        busLineOverlay.removeFromMap();
        busLineOverlay.setData(selectedLine);
        busLineOverlay.addToMap();
        busLineOverlay.zoomToSpan();
        int size = selectedLine.getStations().size();
        // The camera is then centred on the first station, which needs the line to have at least
        // one station.
        moveCamera(selectedLine.getStations().get(0).getLocation().latitude, selectedLine.getStations().get(0).getLocation().longitude);
        for (int i = 0; i < size; i++) {

            BusLineResult.BusStation station = selectedLine.getStations().get(i);
            double x = station.getLocation().latitude;
            double y = station.getLocation().longitude;
            LatLng mll = new LatLng(x, y);
            TextOptions textOptions = new TextOptions();
            String text = station.getTitle();
            // Each station gets a white, 24-size label rotated -30 on the primary colour, and
            // z-index 10 keeps the labels above the line overlay.
            textOptions.text(text)
                    .bgColor(requireActivity().getResources().getColor(R.color.colorPrimary))
                    .fontSize(24)
                    .fontColor(Color.WHITE)
                    .rotate(-30)
                    .position(mll);
            mMapView.getMap().addOverlay(textOptions).setZIndex(10);

        }
        // Zooms in by 4 only on the first tap of this fragment's life; later taps keep the zoom
        // set by zoomToSpan.
        zoomInitially();
    }

    private void showWeather(XmWeatherModel xmWeatherModel) {
        XmWeatherModel.CurrentModel.TemperatureModel temperature = xmWeatherModel.getCurrent().getTemperature();
        XmWeatherModel.FeelsLikeModel feelsLike = xmWeatherModel.getCurrent().getFeelsLike();
        String value = temperature.getValue();
        String unit = feelsLike.getUnit();
        String feelsLikeValue = feelsLike.getValue();
        // The feels-like unit is used for both values, so "25", "27" and "℃" give "25℃/27℃".
        wendu.setText(value + unit + "/" + feelsLikeValue + unit);
        String pressure = xmWeatherModel.getCurrent().getPressure().getValue().toString();//气压
        XmWeatherModel.Wind wind = xmWeatherModel.getCurrent().getWind();
        WindHelper windHelper = new WindHelper();
        // 调用 setDirection 方法设置风向
        double directionValue = Double.parseDouble(wind.getDirection().getValue());
        windHelper.setDirection(directionValue);
        // Hourly and daily forecasts are handed to WeatherUtils; only the temperature line is set
        // on this fragment's own views.
        WeatherUtils.showHourly(xmWeatherModel.getForecastHourly().getTemperature(), xmWeatherModel.getForecastHourly().getWeather());// 逐小时预报

        WeatherUtils.showDaily(xmWeatherModel.getForecastDaily());// 每日预报
    }

    private void queryWeather(String cityName) {
        cityCode = CityCodeUtil.getCode(cityName);
        Retrofit.Builder builder = new Retrofit.Builder();
        // A new Retrofit client is built on every query; the system property "weather.url"
        // overrides the default base address.
        builder.baseUrl(System.getProperty("weather.url", "https://weatherapi.market.xiaomi.com"));//设置基础地址
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());//增加返回值为Gson的支持(以实体类返回)
        Retrofit retrofit = builder.build();
        // The location id sent is "weathercn:" followed by the code looked up above, and Gson maps
        // the JSON reply onto XmWeatherModel.
        retrofit.create(WeatherApi.class)
                .getWeather("0"
                        , "0"
                        , "weathercn:" + cityCode
                        , "1"
                        , "YOUR_APP_KEY"
                        , "YOUR_SIGN"
                        , "false"
                        , "zh_cn")
                .enqueue(new Callback<XmWeatherModel>() {
                    @Override
                    public void onFailure(
                            retrofit2.Call<XmWeatherModel> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(retrofit2.Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                        Log.i("", "response =" + response);
                        // A non-2xx reply shows the same toast as a network failure.
                        if (response.isSuccessful()) {
                            XmWeatherModel data = response.body();
                            showWeather(data);//得到数据，处理并显示
                        } else {
                            Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 通过城市和关键字搜索附近的公交车路线
     */

    private void searchPoi(String key) {
        // The listener is replaced on each search, so only the latest search's handler runs.
        cityPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                Log.i("提示：", "进入poi监听器2");
                Log.i("提示：", "SearchResult.ERRORNO.NO_ERROR" + result.error);
                List<PoiInfo> list = result.getAllPoi();
                // A result with an error other than NO_ERROR is ignored without a message.
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (!result.getAllPoi().isEmpty()) {
                        for (PoiInfo poiInfo : result.getAllPoi()) {
                            uids.add(poiInfo.uid);
                        }
                        // Only one uid per POI result is searched: with uids [a, b, c] and
                        // uidIndex 0, line a is searched, uidIndex becomes 1, [a, b, c] is stored
                        // as a group, and uids is then cleared.
                        searchNextBusLine();
                        uids.clear();
                        selectedLine = null;
                    } else {
                        Toast.makeText(getContext(), "没有搜到任何结果", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        // Searches the current city for the keyword with scope 2; the results come back in
        // onGetPoiResult above.
        cityPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(key).scope(2));
    }

    private void showCityPicker() {
        // Address mode 1 is passed to the picker, and the picked entities go to onCityPicked.
        com.github.gzuliyujiang.wheelpicker.AddressPicker cityPicker = new com.github.gzuliyujiang.wheelpicker.AddressPicker(activity);
        cityPicker.setAddressMode(1);
        cityPicker.setOnAddressPickedListener((p, city, area) -> onCityPicked(p, city, area));
        cityPicker.show();
    }

    private void onCityPicked(ProvinceEntity province, com.github.gzuliyujiang.wheelpicker.entity.CityEntity city, com.github.gzuliyujiang.wheelpicker.entity.CountyEntity area) {
        // A null city falls back to WeatherUtils.getCityName(province.getName()).
        cityName = city != null ? city.getName() : WeatherUtils.getCityName(province.getName());
        updateCity();
    }

    /**
     * Recentres the map on the given latitude and longitude and leaves the zoom level as it is.
     */
    private void moveCamera(double x, double y) {
        LatLng ll = new LatLng(x, y);
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(ll);
        mMapView.getMap().animateMapStatus(status);
    }

    private void zoomInitially() {
        if (needZoom) {
            BaiduMap bMap = mMapView.getMap();
            MapStatusUpdate status = MapStatusUpdateFactory.zoomBy(4f);
            bMap.animateMapStatus(status);
        }
        // Cleared even when no zoom was applied, so later calls never zoom.
        needZoom = false;
    }

    /**
     * uidIndex wraps to 0 once it reaches the end of uids. Each call issues at most one bus line
     * search, for the uid at uidIndex. A copy of uids is appended to uidGroups on every call,
     * even when no search is issued.
     */
    public void searchNextBusLine() {
        if(uidIndex >= uids.size()){
            uidIndex = 0;
        }
        if (uidIndex>= 0&&uidIndex<uids.size()) {
            // Each search uses the current city; its result arrives in onGetBusLineResult.
            busLineSearch.searchBusLine(new BusLineSearchOption().city(city).uid(uids.get(uidIndex)));
            uidIndex++;
        }
        // The group is a copy, so it survives searchPoi clearing uids right after this call.
        uidGroups.add(new ArrayList<>(uids));

        Log.d("TAG", "searchButtonProcess: 设置公交路线uid");
    }

    @Override
    public void onPause() {
        super.onPause();
        //在onPause时执行mMapView.onPause()，实现地图生命周期管理
        mMapView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        //在onResume时执行mMapView.onResume()，实现地图生命周期管理
        mMapView.onResume();

    }

    @Override
    protected void handleClickAction() {
        // Posted on a view so the picker or the search starts on the main thread after the current
        // work finishes.
        didian.post(new Runnable() {
            @Override
            public void run() {
                if (clickedId != View.NO_ID) {
                    if (clickedId == R.id.didian) {
                        showCityPicker();
                    } else if (clickedId == R.id.sousuo_btn) {
                        String key = et_tv.getText().toString();
                        // An empty keyword shows a toast and returns early, so this path skips the
                        // reset of clickedId below.
                        if (TextUtils.isEmpty(key)) {
                            Toast.makeText(activity, "内容输入不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        LocationAuthDialogFragment.show(activity, "查询附件公交车路线", new LocationAuthDialogFragment.Callback() {
                            @Override
                            public void onDenied() {

                            }

                            @Override
                            public void onGranted() {
                                // Location and list are rebuilt before the state is cleared, and
                                // needLocate is not set here, so a new fix recentres the map only
                                // if no fix has been applied since the last reset.
                                initLocation();
                                initRecyclerView();
                                // The list, the groups and lineIndex are reset together so the new
                                // results pair with groups from index 0.
                                homeModels.clear();
                                uidGroups.clear();
                                lineIndex = 0;
                                poiSearch.destroy();
                                // From here on, failed bus-line results show the no-result toast.
                                searchState = 1;
                                searchPoi(key);
                            }
                        }, "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION");

                    }
                }
                // Resetting to View.NO_ID makes later calls with no new click do nothing.
                clickedId = View.NO_ID;
            }
        });
    }
}
