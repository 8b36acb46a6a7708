package unnamed;

/** The "ixvedex-relay" tag of an answer: whether the callee takes the offered relay. */
public enum RelayReply {
    ACCEPTED("accepted"),
    DECLINED("declined");

    public final String id;

    RelayReply(String id) {
        this.id = id;
    }
}
