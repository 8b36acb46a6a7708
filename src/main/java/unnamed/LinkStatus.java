package unnamed;

/** How many of the relays are connected (ComposeLambda2 6's status row): complete once every one is. */
public class LinkStatus {
    public final int connected;
    public final int total;

    public LinkStatus(int connected, int total) {
        this.connected = connected;
        this.total = total;
    }

    public boolean isComplete() {
        return total > 0 && connected >= total;
    }
}
