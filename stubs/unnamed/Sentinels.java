// Stand-in: Compose's TextRange getters under the renamed name Sentinels (bundled library code), handing on to zm5.
package unnamed;

public final class Sentinels {
    /** TextRange's companion as the edit commands read it (an int the tree reads and does not use). */
    public static final int DEFAULT_INDEX = 0;

    private Sentinels() {
    }

    public static int end(long range) {
        return zm5.end(range);
    }

    public static boolean isCollapsed(long range) {
        return zm5.c(range);
    }

    public static int min(long range) {
        return zm5.f(range);
    }
}
