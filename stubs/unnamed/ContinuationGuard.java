// Stand-in: Compose's StateObjectImpl (isReadIn(readerKind)) under the renamed name ContinuationGuard (bundled library code).
package unnamed;

public interface ContinuationGuard {
    /** Whether the state was read by the given reader kind (1 = composition). */
    boolean matches(int readerKind);
}
