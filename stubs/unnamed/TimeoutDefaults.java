// Stand-in: the companion of Ktor's HttpTimeout configuration under the readable name TimeoutDefaults (bundled library code), read before a timeout is converted; UNSET marks a timeout not set.
package unnamed;

public final class TimeoutDefaults {
    public static final int UNSET = 0;

    private TimeoutDefaults() {
    }
}
