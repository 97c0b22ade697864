package tai.mengzhu.circle.entity;

/** Posted with the located city, or 未知 when a fix can't be used. */
public class RefreshAddress {

    private final String address;

    public RefreshAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
