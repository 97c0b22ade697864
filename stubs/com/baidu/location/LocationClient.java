// Stand-in for the Baidu location SDK (a device): the host's last fix, GPS first, with the
// Geocoder's city, at once and every scan span until stop().
package com.baidu.location;

import android.content.Context;
import android.location.*;
import android.os.*;

import java.util.*;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) { this.context = context; }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public void start() { handler.post(report); }

    public void stop() { handler.removeCallbacks(report); }

    private void report() {
        BDLocation location = new BDLocation();
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location fix = manager.getLastKnownLocation("gps");
        location.locType = fix != null ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        if (fix == null && (fix = manager.getLastKnownLocation("network")) == null) {
            location.locType = BDLocation.TypeCriteriaException;
        }
        if (fix != null) {
            // Coordinates are copied unchanged from the host fix; the SDK converts them to the
            // coordinate type set in the option, which is ignored here.
            location.latitude = fix.getLatitude();
            location.longitude = fix.getLongitude();
            location.radius = fix.getAccuracy();
            location.direction = fix.getBearing();
            try {
                Address address = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1).get(0);
                location.city = address.getLocality();
                location.addrStr = address.getAddressLine(0);
            } catch (Exception noAddress) {
            }
        }
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
        if (option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }
}
