/*
 * Lazily creates one shared ComposeRuntime holding a StateRegistry.
 */
package unnamed;

public final class ComposeRuntime extends kf3 {
    public static final Registry registry = new Registry(0);
    public final StateRegistry stateRegistry = new StateRegistry();
    public static volatile ComposeRuntime instance;

    public static ComposeRuntime getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check under the lock stops two racing threads from each creating an
        // instance.
        synchronized (ComposeRuntime.class) {
            if (instance == null) {
                instance = new ComposeRuntime();
            }
        }
        return instance;
    }
}
