package unnamed;

/**
 * The "cliamp" colour palette (ColorSchemeKind.CLIAMP; AppColorTheme's alt schemes). The tree gives
 * only the roles each colour plays (a..i, k, l dark; j the light primary), not the values: these are
 * chosen for those roles.
 */
public final class ColorPaletteB {
    private ColorPaletteB() {
    }

    // Dark: background, bright, surface, surface variant, outline variant, text, secondary text, primary, secondary.
    public static final long a = Exceptions2.d(0xFF07121AL);
    public static final long b = Exceptions2.d(0xFF1F3340L);
    public static final long c = Exceptions2.d(0xFF0E1C26L);
    public static final long d = Exceptions2.d(0xFF152632L);
    public static final long e = Exceptions2.d(0xFF2B4656L);
    public static final long f = Exceptions2.d(0xFFE6F4FAL);
    public static final long g = Exceptions2.d(0xFFA6C4D2L);
    public static final long h = Exceptions2.d(0xFF5CD6FFL);
    public static final long i = Exceptions2.d(0xFF8BE9C8L);

    // Light primary; dark error, primary container.
    public static final long j = Exceptions2.d(0xFF0088C2L);
    public static final long k = Exceptions2.d(0xFFFF8A80L);
    public static final long l = Exceptions2.d(0xFF0F4C66L);
}
