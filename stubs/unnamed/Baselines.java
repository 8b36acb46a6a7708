// Stand-in: Compose's FirstBaseline and LastBaseline under the readable holder Baselines (bundled library code): m6's.
package unnamed;

public final class Baselines {
    public static final TextAlignmentLine first = m6.a;
    public static final TextAlignmentLine last = m6.b;

    private Baselines() {
    }
}
