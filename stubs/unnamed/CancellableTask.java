// Stand-in: a cancellable task handle under the merged name CancellableTask (bundled library code).
package unnamed;

/** What NoOpCancellable implements: cancel, and completion. */
public interface CancellableTask {
    void cancel();

    void onComplete();
}
