// Stand-in: Compose's Spacer under the readable holder Spacing (bundled library code).
package unnamed;

public final class Spacing {
    private Spacing() {
    }

    /** Spacer(modifier). */
    public static void spacer(int changed, int defaults, Object composer, Object modifier) {
        uf3.m(composer, modifier instanceof ek3 ? (ek3) modifier : bk3.f);
    }
}
