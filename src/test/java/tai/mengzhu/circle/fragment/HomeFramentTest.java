package tai.mengzhu.circle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.transit.circle.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.activity.MainActivity;
import tai.mengzhu.circle.entity.RefreshAddress;
import tai.mengzhu.circle.utils.LocationHolder;
import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeFramentTest.CityGeocoder.class)
public class HomeFramentTest {
    private static String weatherUrl;
    private ActivityController<MainActivity> controller;
    private final List<String> addresses = new ArrayList<>();

    /** The host's geocoder, naming 北京市 for every place. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("北京市");
            address.setAddressLine(0, "北京市东城区");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The host's part: Retrofit calls back on the main thread only where the VM looks like Android's.
        System.setProperty("java.vm.name", "Dalvik");
        if (weatherUrl == null) {
            weatherUrl = WeatherServer.start();
        }
        System.setProperty("weather.url", weatherUrl);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onRefreshAddress(RefreshAddress event) {
        addresses.add(event.getAddress());
    }

    private void grantLocation(boolean withFix) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (withFix) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.9);
            fix.setLongitude(116.4);
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
    }

    private <T extends View> T view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> !text(R.id.wendu).isEmpty() || ShadowToast.getLatestToast() != null);
    }

    private void search(String keyword) throws InterruptedException {
        ((TextView) view(R.id.et_tv)).setText(keyword);
        ShadowToast.reset();
        view(R.id.sousuo_btn).performClick();
        RecyclerView list = view(R.id.gj_list);
        idleUntil(() -> ShadowToast.getLatestToast() != null || list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    private void pick(String province) throws InterruptedException {
        view(R.id.didian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        NumberPicker provinces = (NumberPicker) views.stream().filter(v -> v instanceof NumberPicker).findFirst().get();
        provinces.setValue(java.util.Arrays.asList(provinces.getDisplayedValues()).indexOf(province));
        views.stream().filter(v -> v instanceof Button).findFirst().get().performClick();
        idleUntil(() -> false);
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void startShowsBeijingAndItsWeather() throws Exception {
        start();
        assertEquals("北京市", text(R.id.didian));
        assertEquals("25℃/27℃", text(R.id.wendu));
    }

    @Test
    public void failedWeatherCallShowsError() throws Exception {
        System.setProperty("weather.url", "http://127.0.0.1:9/");
        start();
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.wendu));
    }

    @Test
    public void firstFixCentresMapAndShowsCity() throws Exception {
        grantLocation(true);
        start();
        idleUntil(() -> !text(R.id.tv_address).isEmpty());
        assertEquals("当前位置：北京市", text(R.id.tv_address));
        BaiduMap map = ((TextureMapView) view(R.id.mapView)).getMap();
        assertEquals(39.9, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(116.4, map.getLocationData().longitude, 1e-9);
        assertEquals("39.9", LocationHolder.latitude);
        assertEquals(Collections.singletonList("北京市"), addresses);
        controller.pause();
        assertEquals("paused", ((TextureMapView) view(R.id.mapView)).state);
    }

    @Test
    public void unusableFixPostsUnknownUntilDestroyed() throws Exception {
        grantLocation(false);
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(List.of("未知", "未知"), addresses);
        TextureMapView mapView = view(R.id.mapView);
        controller.pause().stop().destroy();
        controller = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(2, addresses.size());
        assertEquals("destroyed", mapView.state);
    }

    @Test
    public void refreshLocatesUnderLoadingAfterGrant() throws Exception {
        start();
        grantLocation(true);
        view(R.id.refresh).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> !text(R.id.tv_address).isEmpty());
        assertEquals("当前位置：北京市", text(R.id.tv_address));
    }

    @Test
    public void pickedCityGivesItsWeatherAndSearches() throws Exception {
        start();
        pick("广东省");
        idleUntil(() -> text(R.id.wendu).startsWith("31"));
        assertEquals("广州市", text(R.id.didian));
        assertEquals("31℃/35℃", text(R.id.wendu));
        pick("海南省");
        assertEquals("广州市", text(R.id.didian));
        grantLocation(false);
        search("1");
        assertEquals("(芳村-东山)", text(R.id.lineName));
    }

    @Test
    public void searchListsLineAndTapDrawsRoute() throws Exception {
        grantLocation(true);
        start();
        idleUntil(() -> !text(R.id.tv_address).isEmpty());
        search("1");
        assertEquals("1路", text(R.id.busName));
        assertEquals("(四惠枢纽站-老山公交场站)", text(R.id.lineName));
        assertEquals("首班 05:00", text(R.id.startTime));
        assertEquals("末班 23:00", text(R.id.endTime));
        RecyclerView list = view(R.id.gj_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        BaiduMap map = ((TextureMapView) view(R.id.mapView)).getMap();
        long labels = map.getOverlays().stream().filter(o -> o.options instanceof TextOptions).count();
        assertEquals(4, labels);
        assertEquals(9, map.getOverlays().size());
        assertEquals(39.9088, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(116.4960, map.getMapStatus().target.longitude, 1e-9);
        float zoom = map.getMapStatus().zoom;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(zoom - 4, map.getMapStatus().zoom, 1e-6);
    }

    @Test
    public void searchWithoutKeywordOrMatchSaysSo() throws Exception {
        grantLocation(true);
        start();
        idleUntil(() -> !text(R.id.tv_address).isEmpty());
        search("");
        assertEquals("内容输入不能为空", ShadowToast.getTextOfLatestToast());
        search("999");
        assertEquals("没有搜到任何结果", ShadowToast.getTextOfLatestToast());
    }
}
