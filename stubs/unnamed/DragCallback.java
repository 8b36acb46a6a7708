// Stand-in: a Kotlin Function0 under the name DragCallback (bundled library code), one with ActionCallback.
package unnamed;

public interface DragCallback extends ActionCallback {
    /** The callback's call under the name DispatchTask3 kind 3 uses. */
    default void finish() {
        invoke();
    }

    /** The callback's call under the name OffsetUpdater uses (the drag passed its threshold). */
    default void onReached() {
        invoke();
    }

    /** The callback's call under the name ActionRunnable kind 0 uses (a Function0 has only invoke). */
    default void dismiss() {
        invoke();
    }

    /** The step CallCleanupAction kinds 0 and 3+ run: body not in the tree. */
    default void release() {
        throw new UnsupportedOperationException("DragCallback.release: body not in the tree");
    }

    /** The step CallCleanupAction kind 1 runs: body not in the tree. */
    default void cancel() {
        throw new UnsupportedOperationException("DragCallback.cancel: body not in the tree");
    }
}
