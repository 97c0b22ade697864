/*
 * Logs hourly and daily forecasts one line per entry, and makes a region name end in 市.
 */
package tai.mengzhu.circle.utils;

import android.util.Log;

import tai.mengzhu.circle.entity.XmWeatherModel.Range;
import tai.mengzhu.circle.entity.XmWeatherModel.Series;

/** The forecast goes to the log, as the home screen shows none. */
public class WeatherUtils {
    public static void showHourly(Series<String> temperature, Series<String> weather) {
        // The loop runs to the length of the temperature list, so a shorter weather list makes get
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < temperature.value.size(); i++) {
            Log.i("hourly", temperature.value.get(i) + temperature.unit + " " + weather.value.get(i));
        }
    }

    public static void showDaily(Series<Range> daily) {
        for (Range day : daily.value) {
            Log.i("daily", day.from + "/" + day.to + daily.unit);
        }
    }

    public static String getCityName(String provinceName) {
        // For example, 广州 becomes 广州市 and 广州市 stays unchanged; a null name throws.
        return provinceName.endsWith("市") ? provinceName : provinceName + "市";
    }
}
