/*
 * Tree of the weather response: current readings, hourly series and daily ranges. Private fields
 * have getters but no setters, so only the response deserializer fills them. Series and Range
 * expose public fields, which WeatherUtils reads directly.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

public class XmWeatherModel {
    private CurrentModel current;
    private ForecastHourly forecastHourly;
    private Series<Range> forecastDaily;

    public CurrentModel getCurrent() { return current; }

    public ForecastHourly getForecastHourly() { return forecastHourly; }

    public Series<Range> getForecastDaily() { return forecastDaily; }

    /**
     * The unit and the value are both kept as the strings received; TemperatureModel and
     * FeelsLikeModel add nothing except a distinct type.
     */
    public static class UnitValue {
        private String unit, value;

        public String getUnit() { return unit; }

        public String getValue() { return value; }
    }

    public static class FeelsLikeModel extends UnitValue {}

    public static class Wind {
        private UnitValue direction;

        public UnitValue getDirection() { return direction; }
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;
        private UnitValue pressure;
        private Wind wind;

        public TemperatureModel getTemperature() { return temperature; }

        public FeelsLikeModel getFeelsLike() { return feelsLike; }

        public UnitValue getPressure() { return pressure; }

        public Wind getWind() { return wind; }

        public static class TemperatureModel extends UnitValue {}
    }

    /**
     * One unit for the whole list. WeatherUtils pairs two Series by index, so the hourly weather
     * list must be at least as long as the temperature list.
     */
    public static class Series<T> {
        public String unit;
        public List<T> value;
    }

    public static class ForecastHourly {
        private Series<String> temperature, weather;

        public Series<String> getTemperature() { return temperature; }

        public Series<String> getWeather() { return weather; }
    }

    /**
     * The bounds of one day, logged by WeatherUtils as from/to followed by the series unit.
     */
    public static class Range {
        public String from, to;
    }
}
