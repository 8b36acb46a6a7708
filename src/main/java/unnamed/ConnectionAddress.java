package unnamed;

import java.util.Objects;

/**
 * The SFU relay offered with a call ("hide my IP"): whether it is required, its ws(s) URL (host)
 * and the two 32-byte hex secrets (room credential and frame key).
 */
public class ConnectionAddress {
    public final AddressRequirement requirement;
    public final String host;
    public final String firstKey;
    public final String secondKey;

    public ConnectionAddress(AddressRequirement requirement, String host, String firstKey, String secondKey) {
        this.requirement = requirement;
        this.host = host;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionAddress)) {
            return false;
        }
        ConnectionAddress a = (ConnectionAddress) o;
        return requirement == a.requirement && Objects.equals(host, a.host) && Objects.equals(firstKey, a.firstKey)
                && Objects.equals(secondKey, a.secondKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requirement, host, firstKey, secondKey);
    }

    @Override
    public String toString() {
        return "Relay(" + requirement + ", " + host + ')';
    }
}
