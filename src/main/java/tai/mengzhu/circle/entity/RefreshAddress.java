/*
 * Immutable event carrying one address string to its subscribers.
 */
package tai.mengzhu.circle.entity;

public class RefreshAddress {
    private final String address;

    public RefreshAddress(String address) { this.address = address; }

    public String getAddress() { return address; }
}
