package unnamed;

/** A proxy address as the settings keep it: type, host, port and optional credentials. */
public class ProxyAddress extends ProxyOptions {
    public ProxyAddress(ProxyType type, String host, int port, String user, String password) {
        super(type, host, port, user, password);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyAddress)) {
            return false;
        }
        ProxyAddress that = (ProxyAddress) other;
        return this.type == that.type && this.port == that.port && java.util.Objects.equals(this.host, that.host)
            && java.util.Objects.equals(this.user, that.user) && java.util.Objects.equals(this.password, that.password);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.type, this.host, this.port, this.user, this.password);
    }

    @Override
    public String toString() {
        return "ProxyAddress(type=" + this.type + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
