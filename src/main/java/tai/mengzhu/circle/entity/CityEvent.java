/*
 * Event carrying a city code and name; only the name has a getter.
 */
package tai.mengzhu.circle.entity;

public class CityEvent {
    private final String code, city;

    public CityEvent(String code, String city) {
        this.code = code;
        this.city = city;
    }

    public String getCity() { return city; }
}
