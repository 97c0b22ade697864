// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {
    public List<LatLng> points;

    public PolylineOptions points(List<LatLng> points) { this.points = points; return this; }
}
