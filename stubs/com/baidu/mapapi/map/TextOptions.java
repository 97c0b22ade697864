// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class TextOptions extends OverlayOptions {
    public String text;
    public LatLng position;
    public int bgColor, fontColor, fontSize, rotate;

    public TextOptions text(String text) { this.text = text; return this; }

    public TextOptions bgColor(int color) { bgColor = color; return this; }

    public TextOptions fontSize(int size) { fontSize = size; return this; }

    public TextOptions fontColor(int color) { fontColor = color; return this; }

    public TextOptions rotate(int degrees) { rotate = degrees; return this; }

    public TextOptions position(LatLng position) { this.position = position; return this; }
}
