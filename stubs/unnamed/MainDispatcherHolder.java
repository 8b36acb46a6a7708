// Stand-in: kotlinx.coroutines' MainDispatcherLoader under the name MainDispatcherHolder (bundled library code): main is
// Dispatchers.Main, whose immediate dispatcher the tree reads.
package unnamed;

public final class MainDispatcherHolder {
    public static final MainDispatcherHolder main = new MainDispatcherHolder();

    public final ImmediateDispatcher immediate = new ImmediateDispatcher();

    private MainDispatcherHolder() {
    }
}
