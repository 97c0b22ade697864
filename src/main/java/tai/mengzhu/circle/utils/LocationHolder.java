/*
 * Process-wide static strings that stay null until some code assigns them.
 */
package tai.mengzhu.circle.utils;

public class LocationHolder {
    public static String latitude, longitude, address;
}
