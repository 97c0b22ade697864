package tai.mengzhu.circle.utils;

import android.util.Log;

import java.util.List;

import tai.mengzhu.circle.entity.XmWeatherModel;

/** Forecast helpers. Nothing on the home screen shows the forecast, so it goes to the log. */
public class WeatherUtils {

    private static final String TAG = "WeatherUtils";

    public static void showHourly(XmWeatherModel.Series<String> temperature, XmWeatherModel.Series<String> weather) {
        List<String> temps = temperature.getValue();
        for (int i = 0; i < temps.size(); i++) {
            Log.i(TAG, "hour " + i + ": " + temps.get(i) + temperature.getUnit() + ", weather " + weather.getValue().get(i));
        }
    }

    public static void showDaily(XmWeatherModel.ForecastDaily daily) {
        XmWeatherModel.Series<XmWeatherModel.Range> temperature = daily.getTemperature();
        for (int i = 0; i < temperature.getValue().size(); i++) {
            XmWeatherModel.Range day = temperature.getValue().get(i);
            Log.i(TAG, "day " + i + ": " + day.getFrom() + "/" + day.getTo() + temperature.getUnit());
        }
    }

    /** The city named by a province-level name: a municipality such as 北京 is the city 北京市. */
    public static String getCityName(String provinceName) {
        return provinceName.endsWith("市") ? provinceName : provinceName + "市";
    }
}
