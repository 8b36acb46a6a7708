// Stand-in: Compose's snapshot id counter under the renamed name b95 (bundled library code): c is the lock, e the next id.
package unnamed;

public final class b95 {
    public static final Object c = new Object();
    public static long e = 1L;

    private b95() {
    }
}
