package unnamed;

/** RelayPool.connectAndAwait's outcome: how many of the main relays connected. */
public final class ConnectSummary {
    public final int connected;
    public final int total;

    public ConnectSummary(int connected, int total) {
        this.connected = connected;
        this.total = total;
    }
}
