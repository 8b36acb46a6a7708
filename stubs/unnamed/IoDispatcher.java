// Stand-in: kotlinx.coroutines' IO dispatcher (DefaultIoScheduler, closed there) under the tree's name IoDispatcher (bundled library code).
package unnamed;

/** INSTANCE = DispatcherRef.IO (one object). */
public final class IoDispatcher extends DispatcherRef {
    public static final IoDispatcher INSTANCE = (IoDispatcher) DispatcherRef.IO;

    IoDispatcher() {
    }
}
