package unnamed;

/** The local Tor service's state before anything started it (TorClient's first state). */
public final class IdleConnectionState extends ConnectionState {
    public static final IdleConnectionState INSTANCE = new IdleConnectionState();

    private IdleConnectionState() {
        super();
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
