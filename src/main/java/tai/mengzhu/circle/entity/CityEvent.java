package tai.mengzhu.circle.entity;

/** Posted when the user picks a city that has a weather code. */
public class CityEvent {

    private final String code;
    private final String city;

    public CityEvent(String code, String city) {
        this.code = code;
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public String getCity() {
        return city;
    }
}
