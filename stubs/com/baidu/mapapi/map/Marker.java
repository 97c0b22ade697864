// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

public class Marker extends Overlay {
    Marker(BaiduMap map, OverlayOptions options) { super(map, options); }
}
