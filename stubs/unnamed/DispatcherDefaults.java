// Stand-in: the holder of kotlinx.coroutines' Dispatchers object under the renamed name DispatcherDefaults (bundled library code).
package unnamed;

public final class DispatcherDefaults {
    public static final DispatcherSet defaults = new DispatcherSet();

    private DispatcherDefaults() {
    }
}
