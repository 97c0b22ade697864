// Stand-in for the Baidu map SDK (a renderer): a plain view keeping its map and last lifecycle call.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends android.view.View {
    private final BaiduMap map = new BaiduMap();
    public String state;

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaiduMap getMap() { return map; }

    public void onResume() { state = "resumed"; }

    public void onPause() { state = "paused"; }

    public void onDestroy() { state = "destroyed"; }
}
