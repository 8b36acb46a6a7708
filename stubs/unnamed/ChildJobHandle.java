// Stand-in: kotlinx.coroutines' ChildHandle under the renamed name ChildJobHandle (bundled library code).
package unnamed;

public interface ChildJobHandle {
    /** A child was cancelled with cause: true when the parent handles it. */
    boolean childCancelled(Throwable cause);
}
