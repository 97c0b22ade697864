// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.model;

public class LatLngBounds {
    public double north = -90, south = 90, east = -180, west = 180;

    public static class Builder {
        private final LatLngBounds b = new LatLngBounds();

        public Builder include(LatLng p) {
            b.north = Math.max(b.north, p.latitude);
            b.south = Math.min(b.south, p.latitude);
            b.east = Math.max(b.east, p.longitude);
            b.west = Math.min(b.west, p.longitude);
            return this;
        }

        public LatLngBounds build() { return b; }
    }
}
