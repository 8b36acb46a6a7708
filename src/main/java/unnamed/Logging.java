package unnamed;

/** The app's log targets; DEFAULT logs under the app's tag. Other roles (LOGGER, minLevel) add their members. */
public final class Logging {
    public static final LogTarget DEFAULT = new LogTarget("Ixvedex");

    /** The websocket client's logger. */
    public static final LogTarget LOGGER = new LogTarget("io.ktor.websocket");

    private Logging() {
    }
}
