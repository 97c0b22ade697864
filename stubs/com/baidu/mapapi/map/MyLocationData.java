// Stand-in for the Baidu map SDK (a renderer): keeps the position; nothing is drawn.
package com.baidu.mapapi.map;

public class MyLocationData {
    public double latitude, longitude;

    public static class Builder extends MyLocationData {
        public Builder latitude(double latitude) { this.latitude = latitude; return this; }

        public Builder longitude(double longitude) { this.longitude = longitude; return this; }

        public Builder accuracy(float accuracy) { return this; }

        public Builder direction(float direction) { return this; }

        public MyLocationData build() { return this; }
    }
}
