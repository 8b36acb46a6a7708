package unnamed;

/** How the media of a call goes: direct, or through the SFU relay ("hide my IP"). */
public enum ConnectionType {
    P2P("p2p"),
    RELAY("relay");

    /** The call log's label of the type. */
    public final String label;

    ConnectionType(String label) {
        this.label = label;
    }
}
