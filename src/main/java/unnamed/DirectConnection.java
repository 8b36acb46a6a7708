package unnamed;

/** No proxy: connections go out directly. */
public final class DirectConnection implements ProxyResult {
    public static final DirectConnection INSTANCE = new DirectConnection();

    private DirectConnection() {
    }

    @Override
    public String toString() {
        return "Direct";
    }
}
