// Stand-in: Material3's LocalColorScheme under the readable holder name ColorSchemeLocals (bundled library code): the one colour-scheme local.
package unnamed;

public final class ColorSchemeLocals {
    private ColorSchemeLocals() {
    }

    public static final CompositionLocal COLOR_SCHEME = standin.material.Material.LOCAL_COLOR_SCHEME;
}
