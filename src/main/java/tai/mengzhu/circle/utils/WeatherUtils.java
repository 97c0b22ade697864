package tai.mengzhu.circle.utils;

import android.util.Log;

import tai.mengzhu.circle.entity.XmWeatherModel.Range;
import tai.mengzhu.circle.entity.XmWeatherModel.Series;

/** Nothing on the home screen shows the forecast, so it goes to the log, a line an hour or a day. */
public class WeatherUtils {
    public static void showHourly(Series<String> temperature, Series<String> weather) {
        for (int i = 0; i < temperature.value.size(); i++) {
            Log.i("WeatherUtils", "hour " + i + ": " + temperature.value.get(i) + temperature.unit + ", weather " + weather.value.get(i));
        }
    }

    public static void showDaily(Series<Range> daily) {
        for (int i = 0; i < daily.value.size(); i++) {
            Log.i("WeatherUtils", "day " + i + ": " + daily.value.get(i).from + "/" + daily.value.get(i).to + daily.unit);
        }
    }

    /** The city of a municipality's province-level name: 北京 is 北京市. */
    public static String getCityName(String provinceName) {
        return provinceName.endsWith("市") ? provinceName : provinceName + "市";
    }
}
