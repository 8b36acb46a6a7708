// Stand-in: Compose's WindowInsetsPadding functions under the renamed name cy5 (bundled library code): i is navigationBarsPadding; the stand-in's views are laid out inside the system bars already, so it adds nothing.
package unnamed;

public final class cy5 {
    private cy5() {
    }

    /** navigationBarsPadding */
    public static ek3 i(ek3 modifier) {
        return modifier;
    }
}
