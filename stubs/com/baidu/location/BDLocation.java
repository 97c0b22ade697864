// Stand-in for the Baidu location SDK (a device).
package com.baidu.location;

/**
 * Only same-package code sets values here; the SDK offers setters.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61, TypeCriteriaException = 62, TypeNetWorkLocation = 161;
    int locType;
    double latitude, longitude;
    float radius, direction;
    String city, addrStr;

    public int getLocType() { return locType; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public float getRadius() { return radius; }

    public float getDirection() { return direction; }

    public String getCity() { return city; }

    public String getAddrStr() { return addrStr; }
}
