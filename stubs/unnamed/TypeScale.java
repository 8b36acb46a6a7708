// Stand-in: Material3's baseline type scale (TypeScaleTokens) under the readable holder TypeScale (bundled library code): the styles of the default typography.
package unnamed;

public final class TypeScale {
    private TypeScale() {
    }

    /** The instance role (Bits.kt's menu item reads MaterialTheme.typography through it): menuText is labelLarge. */
    public Colors menuText;

    public TypeScale(Colors menuText) {
        this.menuText = menuText;
    }

    public static final Colors displayLarge = xs5.DEFAULT.displayLarge;
    public static final Colors displayMedium = xs5.DEFAULT.displayMedium;
    public static final Colors displaySmall = xs5.DEFAULT.displaySmall;
    public static final Colors headlineLarge = xs5.DEFAULT.headlineLarge;
    public static final Colors headlineMedium = xs5.DEFAULT.headlineMedium;
    public static final Colors headlineSmall = xs5.DEFAULT.headlineSmall;
    public static final Colors titleLarge = xs5.DEFAULT.titleLarge;
    public static final Colors titleMedium = xs5.DEFAULT.titleMedium;
    public static final Colors titleSmall = xs5.DEFAULT.titleSmall;
    public static final Colors bodyLarge = xs5.DEFAULT.bodyLarge;
    public static final Colors bodyMedium = xs5.DEFAULT.bodyMedium;
    public static final Colors bodySmall = xs5.DEFAULT.bodySmall;
    public static final Colors labelLarge = xs5.DEFAULT.labelLarge;
    public static final Colors labelMedium = xs5.DEFAULT.labelMedium;
    public static final Colors labelSmall = xs5.DEFAULT.labelSmall;
}
