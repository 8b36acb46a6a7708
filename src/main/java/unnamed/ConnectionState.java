package unnamed;

/**
 * State of a relay link: DISCONNECTED, CONNECTING, CONNECTED, NEEDS_TOR (parked until a proxy is
 * set) or FAILED. Enum-like (name(), ordinal()), but a plain class: the same name stands for the
 * proxy state of TorClient and a call's output state, whose classes extend it.
 */
public class ConnectionState {
    public static final ConnectionState DISCONNECTED = new ConnectionState("DISCONNECTED", 0);
    public static final ConnectionState CONNECTING = new ConnectionState("CONNECTING", 1);
    public static final ConnectionState CONNECTED = new ConnectionState("CONNECTED", 2);
    public static final ConnectionState NEEDS_TOR = new ConnectionState("NEEDS_TOR", 3);
    public static final ConnectionState FAILED = new ConnectionState("FAILED", 4);

    private final String name;
    private final int ordinal;

    protected ConnectionState(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    protected ConnectionState() {
        this.name = getClass().getSimpleName();
        this.ordinal = -1;
    }

    public final String name() {
        return this.name;
    }

    public final int ordinal() {
        return this.ordinal;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
