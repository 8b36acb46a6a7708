package unnamed;

/** The local Tor service state once it runs: its SOCKS port on this machine. */
public class LocalServiceRunning extends ConnectionState {
    public final int port;

    public LocalServiceRunning(int port) {
        super();
        this.port = port;
    }

    public final int getPort() {
        return this.port;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalServiceRunning && ((LocalServiceRunning) other).port == this.port;
    }

    @Override
    public int hashCode() {
        return this.port;
    }
}
