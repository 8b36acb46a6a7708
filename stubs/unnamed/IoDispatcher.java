// Stand-in: kotlinx.coroutines' IO dispatcher (DefaultIoScheduler, closed there) under the tree's name IoDispatcher (bundled library code).
package unnamed;

/** INSTANCE = DispatcherRef.IO (one object, declared in DispatcherRef). */
public final class IoDispatcher extends DispatcherRef {
    // INSTANCE: DispatcherRef.INSTANCE (= DispatcherRef.IO).

    IoDispatcher() {
    }
}
