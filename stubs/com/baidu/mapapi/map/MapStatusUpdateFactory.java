// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.*;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng target) { return s -> new MapStatus(target, s.zoom); }

    public static MapStatusUpdate zoomBy(float by) { return s -> new MapStatus(s.target, Math.min(21, s.zoom + by)); }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds b) {
        double span = Math.max(b.north - b.south, b.east - b.west);
        // Zoom comes from the span alone; the SDK also fits the view size.
        float zoom = (float) Math.min(21, Math.floor(Math.log(360 / span) / Math.log(2)));
        return s -> new MapStatus(new LatLng((b.north + b.south) / 2, (b.east + b.west) / 2), zoom);
    }
}
