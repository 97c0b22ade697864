// Stand-in for the Baidu map SDK (a renderer): keeps the camera, my-location data and overlays.
package com.baidu.mapapi.map;

import java.util.*;

public class BaiduMap {
    public MapStatus status = new MapStatus(null, 12);
    public MyLocationData locationData;
    public final List<Overlay> overlays = new ArrayList<>();

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    /**
     * The listener is dropped, so marker taps never reach it as they would in the SDK.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {}

    public void setMyLocationEnabled(boolean enabled) {}

    public void setMyLocationData(MyLocationData data) { locationData = data; }

    public void animateMapStatus(MapStatusUpdate update) { status = update.apply(status); }

    public void clear() { overlays.clear(); }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options instanceof MarkerOptions ? new Marker(this, options) : new Overlay(this, options);
        overlays.add(overlay);
        return overlay;
    }
}
