// Stand-in for the Baidu map SDK (a renderer).
package com.baidu.mapapi.map;

public class MyLocationData {
    public double latitude, longitude;
    public float accuracy, direction;

    public static class Builder extends MyLocationData {
        public Builder latitude(double latitude) { this.latitude = latitude; return this; }

        public Builder longitude(double longitude) { this.longitude = longitude; return this; }

        public Builder accuracy(float accuracy) { this.accuracy = accuracy; return this; }

        public Builder direction(float direction) { this.direction = direction; return this; }

        public MyLocationData build() { return this; }
    }
}
