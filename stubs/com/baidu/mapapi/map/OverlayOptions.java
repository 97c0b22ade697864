// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
