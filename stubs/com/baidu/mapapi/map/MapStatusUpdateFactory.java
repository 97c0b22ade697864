// Stand-in for the Baidu map SDK (not served): the camera changes the app asks for.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newLatLng(LatLng target) {
        return status -> new MapStatus(target, status.zoom);
    }

    public static MapStatusUpdate zoomBy(float amount) {
        return status -> new MapStatus(status.target, Math.max(3, Math.min(21, status.zoom + amount)));
    }

    /** Centres the bounds, at the closest zoom (each level halves the span) that shows them whole. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        float zoom = (float) Math.max(3, Math.min(21, Math.floor(Math.log(360 / Math.max(span, 1e-6)) / Math.log(2))));
        return status -> new MapStatus(bounds.getCenter(), zoom);
    }
}
