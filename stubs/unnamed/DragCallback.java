// Stand-in: a Kotlin Function0 under the name DragCallback (bundled library code), one with ActionCallback.
package unnamed;

public interface DragCallback extends ActionCallback {
}
