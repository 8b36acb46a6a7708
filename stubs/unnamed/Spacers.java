// Stand-in: Compose's Spacer under the readable holder Spacers (bundled library code); spacer is uf3.m.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, ek3 modifier) {
        uf3.m(composer, modifier);
    }
}
