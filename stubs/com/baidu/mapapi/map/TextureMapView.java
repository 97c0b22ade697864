// Stand-in for the Baidu map SDK (a renderer).
// A plain view that keeps its map and the last lifecycle call it got.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextureMapView extends View {
    private final BaiduMap map = new BaiduMap();
    public String state = "created";

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaiduMap getMap() { return map; }

    public void onResume() { state = "resumed"; }

    public void onPause() { state = "paused"; }

    public void onDestroy() { state = "destroyed"; }
}
