// Stand-in: Material3's ripple configuration local (LocalRippleTheme / LocalRippleConfiguration) under the readable holder ColorKey (bundled library code); the plain views draw no ripple.
package unnamed;

public final class ColorKey {
    private ColorKey() {
    }

    public static final CompositionLocal LocalColor = new CompositionLocal(null);
}
