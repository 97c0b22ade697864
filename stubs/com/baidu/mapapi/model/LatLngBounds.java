// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.model;

/**
 * build returns the builder itself, not a copy.
 */
public class LatLngBounds {
    public double north = -90, south = 90, east = -180, west = 180;

    public static class Builder extends LatLngBounds {
        public Builder include(LatLng p) {
            north = Math.max(north, p.latitude);
            south = Math.min(south, p.latitude);
            east = Math.max(east, p.longitude);
            west = Math.min(west, p.longitude);
            return this;
        }

        public LatLngBounds build() { return this; }
    }
}
