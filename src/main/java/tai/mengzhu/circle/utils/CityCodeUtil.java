/*
 * Maps four exact city names to fixed code strings. Any other name, including one without the
 * trailing 市, gives null, and a null name throws NullPointerException from the string switch.
 */
package tai.mengzhu.circle.utils;

public class CityCodeUtil {
    public static String getCode(String cityName) {
        switch (cityName) {
            case "北京市":
                return "101010100";
            case "上海市":
                return "101020100";
            case "广州市":
                return "101280101";
            case "深圳市":
                return "101280601";
            default:
                return null;
        }
    }
}
