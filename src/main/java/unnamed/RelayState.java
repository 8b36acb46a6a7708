package unnamed;

/**
 * A merged name: RelayConnector reads the relay link states under it (the same ConnectionState
 * constants), and TypedFunction 24 makes `groups` rows with it, so it is a GroupRow. The chat list (ProfileFetchCoroutine)
 * reads a group under other names: url the id, readKey the name, writeKey the picture, fallbackTime the creation time,
 * enabled whether the account left it.
 */
public class RelayState extends GroupRow {
    public static final ConnectionState DISCONNECTED = ConnectionState.DISCONNECTED;
    public static final ConnectionState CONNECTING = ConnectionState.CONNECTING;
    public static final ConnectionState CONNECTED = ConnectionState.CONNECTED;
    public static final ConnectionState NEEDS_TOR = ConnectionState.NEEDS_TOR;
    public static final ConnectionState FAILED = ConnectionState.FAILED;

    public final String url;
    public final String readKey;
    public final String writeKey;
    public final long fallbackTime;
    public final boolean enabled;

    public RelayState(String id, String name, String picture, String admin, int epoch, long createdAt, boolean left) {
        super(id, name, picture, admin, epoch, createdAt, left);
        this.url = id;
        this.readKey = name;
        this.writeKey = picture;
        this.fallbackTime = createdAt;
        this.enabled = left;
    }
}
