// Stand-in: material's LocalRippleTheme and its light/dark RippleAlpha values under the readable holder RippleLocals (bundled library code).
package unnamed;

public final class RippleLocals {
    private RippleLocals() {
    }

    /** LocalRippleTheme: the default theme (kind 0). */
    public static final CompositionLocal LOCAL = standin.material.Emit.newLocal(new ThemeKind(0));
    /** The pressed alpha on light content (material's LightThemeHighContrastRippleAlpha). */
    public static final RippleAlpha LIGHT_ALPHA = new RippleAlpha(0.24f);
    /** The pressed alpha on dark content (material's DarkThemeRippleAlpha). */
    public static final RippleAlpha DARK_ALPHA = new RippleAlpha(0.10f);
}
