/*
 * Robolectric tests that drive MainActivity end to end with a local weather server and a Geocoder
 * that always answers 北京市. Each test builds the activity through start, then acts by clicking
 * views and draining the main looper with settle or idleFor, because location reports, bus
 * searches and weather replies are all delivered on the main thread. The test itself subscribes to
 * RefreshAddress to record every address posted. grantLocation controls both the permissions and
 * the last GPS fix that LocationClient reads.
 */
package tai.mengzhu.circle.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.baidu.mapapi.map.*;
import com.transit.circle.app.R;

import java.time.Duration;
import java.util.*;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import tai.mengzhu.circle.activity.MainActivity;
import tai.mengzhu.circle.entity.RefreshAddress;
import tai.mengzhu.circle.utils.LocationHolder;
import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeFramentTest.BeijingGeocoder.class)
public class HomeFramentTest {
    /**
     * Static, so once set, later setUp calls reuse this URL instead of starting another server.
     */
    private static String weatherUrl;
    /**
     * Null until start builds the activity; a test that destroys the activity itself resets it to
     * null.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Every RefreshAddress posted while this test is registered, in arrival order.
     */
    private final List<String> addresses = new ArrayList<>();

    /**
     * Replaces getFromLocation for every test in the class: any coordinates give one Address whose
     * locality is 北京市 and which has no address lines.
     */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(null);
            address.setLocality("北京市");
            return List.of(address);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Retrofit calls back on the main thread on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
        weatherUrl = weatherUrl == null ? WeatherServer.start() : weatherUrl;
        System.setProperty("weather.url", weatherUrl);
        // Registration happens before start, so the address posted during startup is also
        // recorded.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            // The activity is wound down through pause, stop and destroy only if the test did not
            // already do so.
            controller.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onRefreshAddress(RefreshAddress event) {
        addresses.add(event.getAddress());
    }

    private void grantLocation(boolean withFix) {
        // Granting both location permissions on the application means the permission checks pass
        // without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        Location fix = new Location("gps");
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // With withFix false the GPS fix is cleared, and because no network fix is ever set,
        // LocationClient then reports TypeCriteriaException.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation("gps", withFix ? fix : null);
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Clicks, then for about two seconds (80 × 25 ms) alternately drains the main looper and
     * sleeps, so work finished on other threads can post back and run.
     */
    private void settle(View clicked) throws InterruptedException {
        clicked.performClick();
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * setup() takes the activity through create, start and resume. The click on R.id.fl is settled
     * before the map is fetched from the screen's TextureMapView.
     */
    private BaiduMap start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(view(R.id.fl));
        return ((TextureMapView) view(R.id.mapView)).getMap();
    }

    private void search(String keyword) throws InterruptedException {
        ((TextView) view(R.id.et_tv)).setText(keyword);
        settle(view(R.id.sousuo_btn));
    }

    private void pick(int province) throws InterruptedException {
        settle(view(R.id.didian));
        // Child 0 of the picker dialog's first content child is set as the province wheel, and
        // child 2 is clicked to confirm.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(province);
        settle(wheels.getChildAt(2));
    }

    @Test
    public void startShowsBeijingsWeatherAndPickedCityGetsItsOwn() throws Exception {
        start();
        // After start, the city geocoded from the location and its weather range as served by the
        // local server.
        assertEquals("北京市 25℃/27℃", text(R.id.didian) + " " + text(R.id.wendu));
        // Picking index 1 must raise the weather error toast, index 2 must switch the city and its
        // range, and index 3 must leave the city unchanged.
        pick(1);
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
        pick(2);
        assertEquals("广州市 31℃/35℃", text(R.id.didian) + " " + text(R.id.wendu));
        pick(3);
        assertEquals("广州市", text(R.id.didian));
        grantLocation(false);
        // With no fix, keyword 1 finds a different line than it does after a Beijing fix in
        // searchListsLineAndTapDrawsRoute.
        search("1");
        assertEquals("(芳村-东山)", text(R.id.lineName));
    }

    @Test
    public void firstUsableFixCentresMapAndShowsCityUntilDestroyed() throws Exception {
        grantLocation(false);
        BaiduMap map = start();
        // Starting without a fix posts 未知 exactly once.
        assertEquals(List.of("未知"), addresses);
        grantLocation(true);
        // Advances the looper clock so delayed location reports that fall due within five seconds
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("当前位置：北京市", text(R.id.tv_address));
        assertEquals(39.9, map.status.target.latitude, 0);
        // The location fix moves the map camera, the my-location data and LocationHolder.
        assertEquals(116.4, map.locationData.longitude, 0);
        assertEquals("39.9", LocationHolder.latitude);
        assertEquals(List.of("未知", "北京市"), addresses);
        TextureMapView mapView = (TextureMapView) view(R.id.mapView);
        // The map view's lifecycle follows the activity's resume and pause.
        assertEquals("resumed", mapView.state);
        controller.pause();
        assertEquals("paused", mapView.state);
        grantLocation(false);
        controller.stop().destroy();
        controller = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Still two: once the activity is destroyed no further address is posted, although the
        // cleared fix would otherwise post 未知.
        assertEquals(2, addresses.size());
        assertEquals("destroyed", mapView.state);
    }

    @Test
    public void refreshLocatesUnderLoadingAfterGrant() throws Exception {
        start();
        grantLocation(true);
        view(R.id.refresh).performClick();
        // The loading dialog shows while the refresh is waiting for a fix and is gone within two
        // seconds.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("当前位置：北京市", text(R.id.tv_address));
        view(R.id.refresh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        grantLocation(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // One address for each refresh, then 未知 from a later report after the fix was cleared;
        // nothing was posted before the permissions were granted.
        assertEquals(List.of("北京市", "北京市", "未知"), addresses);
    }

    @Test
    public void searchListsLineAndTapDrawsRoute() throws Exception {
        grantLocation(true);
        BaiduMap map = start();
        search("");
        // An empty keyword and an unmatched keyword each end with their own toast.
        assertEquals("内容输入不能为空", ShadowToast.getTextOfLatestToast());
        search("999");
        assertEquals("没有搜到任何结果", ShadowToast.getTextOfLatestToast());
        search("1");
        // The first row joins the bus name, the line name in brackets, and the first and last
        // times.
        assertEquals("1路(四惠枢纽站-老山公交场站)05:0023:00",
                text(R.id.busName) + text(R.id.lineName) + text(R.id.startTime) + text(R.id.endTime));
        // Tapping the row's container draws the route on the map.
        settle((View) view(R.id.busName).getParent());
        // Four of the nine overlays are text labels.
        assertEquals(4, map.overlays.stream().filter(o -> o.options instanceof TextOptions).count());
        assertEquals(9, map.overlays.size());
        // The camera centres on the midpoint of the stations' bounds.
        assertEquals(116.4960, map.status.target.longitude, 0);
        float zoom = map.status.zoom;
        settle((View) view(R.id.busName).getParent());
        // A second tap on the same row must leave the zoom 4 below the framed zoom.
        assertEquals(zoom - 4, map.status.zoom, 0);
    }
}
