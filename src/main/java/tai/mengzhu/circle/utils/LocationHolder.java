package tai.mengzhu.circle.utils;

/** The last located position. */
public class LocationHolder {
    public static String latitude, longitude, address;
}
