package unnamed;

/**
 * A merged name: RelayConnector reads the relay link states under it (the same ConnectionState
 * constants), and TypedFunction 24 makes `groups` rows with it, so it is a GroupRow.
 */
public class RelayState extends GroupRow {
    public static final ConnectionState DISCONNECTED = ConnectionState.DISCONNECTED;
    public static final ConnectionState CONNECTING = ConnectionState.CONNECTING;
    public static final ConnectionState CONNECTED = ConnectionState.CONNECTED;
    public static final ConnectionState NEEDS_TOR = ConnectionState.NEEDS_TOR;
    public static final ConnectionState FAILED = ConnectionState.FAILED;

    public RelayState(String id, String name, String picture, String admin, int epoch, long createdAt, boolean left) {
        super(id, name, picture, admin, epoch, createdAt, left);
    }
}
