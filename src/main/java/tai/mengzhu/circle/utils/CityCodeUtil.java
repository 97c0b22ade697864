package tai.mengzhu.circle.utils;

import java.util.HashMap;
import java.util.Map;

public class CityCodeUtil {
    private static final Map<String, String> CODES = new HashMap<>();

    static {
        CODES.put("北京市", "101010100");
        CODES.put("上海市", "101020100");
        CODES.put("广州市", "101280101");
        CODES.put("深圳市", "101280601");
    }

    /** The city's weather code, or null for a city not in the table. */
    public static String getCode(String cityName) {
        return CODES.get(cityName);
    }
}
