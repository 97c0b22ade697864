// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

public interface MapStatusUpdate {
    MapStatus apply(MapStatus status);
}
