// Stand-in: a Compose singleton the unpinned label reads and does not use, under the readable name Dispatcher (bundled library code).
package unnamed;

public final class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();

    private Dispatcher() {
    }
}
