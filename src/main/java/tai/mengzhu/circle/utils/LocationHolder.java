package tai.mengzhu.circle.utils;

/** The last position the app located, for the screens that read it. */
public class LocationHolder {
    public static String latitude;
    public static String longitude;
    public static String address;
}
