// Stand-in for the Baidu map SDK (not served): a change of the camera.
package com.baidu.mapapi.map;

public interface MapStatusUpdate {
    MapStatus apply(MapStatus status);
}
