// Stand-in: an R8-merged holder under the readable name Json2 (bundled library code); here material's default RippleAlpha.
package unnamed;

public final class Json2 {
    private Json2() {
    }

    /** The default theme's pressed alpha (material's LightThemeLowContrastRippleAlpha). */
    public static final RippleAlpha DEFAULT_ALPHA = new RippleAlpha(0.12f);
}
