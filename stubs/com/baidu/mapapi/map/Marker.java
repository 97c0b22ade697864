// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    Marker(BaiduMap map, OverlayOptions options) { super(map, options); }

    public LatLng getPosition() { return ((MarkerOptions) options).position; }

    public String getTitle() { return ((MarkerOptions) options).title; }
}
