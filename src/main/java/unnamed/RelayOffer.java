package unnamed;

/** An offer's "ixvedex-relay" tag as read from a signal: the ConnectionAddress it offers. */
public final class RelayOffer extends ConnectionAddress {
    public final RelayKind kind;
    public final String url;

    public RelayOffer(RelayKind kind, String url, String firstKey, String secondKey) {
        super(kind.requirement, url, firstKey, secondKey);
        this.kind = kind;
        this.url = url;
    }
}
