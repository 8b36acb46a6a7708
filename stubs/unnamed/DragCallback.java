// Stand-in: a Kotlin Function0 under the name DragCallback (bundled library code), one with ActionCallback.
package unnamed;

public interface DragCallback extends ActionCallback {
    /** The callback's call under the name DispatchTask3 kind 3 uses. */
    default void finish() {
        invoke();
    }
}
