// Stand-in: the ripple theme MaterialTheme provides (MaterialRippleTheme) under the readable holder ColorTokens (bundled library code).
package unnamed;

public final class ColorTokens {
    private ColorTokens() {
    }

    public static final Object SURFACE = new Object() {
        @Override
        public String toString() {
            return "MaterialRippleTheme";
        }
    };
}
