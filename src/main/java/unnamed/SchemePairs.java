/*
 * Holds shared constant KeyPair instances, each pairing a color or theme role with its matching
 * on-role, created once when the class loads. outlinePair instead pairs the outline role with its
 * variant. floatConverter is the very same object as primaryPair, so identity comparisons treat
 * them as equal.
 */
package unnamed;

public abstract class SchemePairs {
    public static final KeyPair primaryPair = new KeyPair(ColorRole.PRIMARY, ColorRole.ON_PRIMARY);
    public static final KeyPair secondaryPair = new KeyPair(ThemeRole.SECONDARY, ThemeRole.ON_SECONDARY);
    public static final KeyPair tertiaryPair = new KeyPair(ColorRole.TERTIARY, ColorRole.ON_TERTIARY);
    public static final KeyPair errorPair = new KeyPair(ColorRole.ERROR, ColorRole.ON_ERROR);
    public static final KeyPair surfacePair = new KeyPair(ThemeRole.SURFACE, ThemeRole.ON_SURFACE);
    public static final KeyPair outlinePair = new KeyPair(ThemeRole.OUTLINE, ThemeRole.OUTLINE_VARIANT);
    public static final KeyPair backgroundPair = new KeyPair(ThemeRole.BACKGROUND, ThemeRole.ON_BACKGROUND);
    public static final KeyPair inversePair = new KeyPair(ThemeRole.INVERSE, ThemeRole.ON_INVERSE);
    public static final KeyPair disabledPair = new KeyPair(ThemeRole.DISABLED, ThemeRole.ON_DISABLED);
    /** primaryPair (Float's converter) under the name AbstractValueEncoder reads. */
    public static final KeyPair floatConverter = primaryPair;
}
