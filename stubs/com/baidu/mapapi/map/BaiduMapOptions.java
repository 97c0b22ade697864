// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) { return this; }
}
