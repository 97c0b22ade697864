// Stand-in for the Baidu map SDK (not served): something added on the map.
package com.baidu.mapapi.map;

public class Overlay {
    private final BaiduMap map;
    public final OverlayOptions options;
    private int zIndex;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void remove() {
        map.overlays.remove(this);
    }
}
