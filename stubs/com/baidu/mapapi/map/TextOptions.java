// Stand-in for the Baidu map SDK (a renderer): a label keeps its text and place; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class TextOptions extends OverlayOptions {
    public String text;
    public LatLng position;

    public TextOptions text(String text) { this.text = text; return this; }

    public TextOptions position(LatLng position) { this.position = position; return this; }

    public TextOptions bgColor(int color) { return this; }

    public TextOptions fontSize(int size) { return this; }

    public TextOptions fontColor(int color) { return this; }

    public TextOptions rotate(int degrees) { return this; }
}
