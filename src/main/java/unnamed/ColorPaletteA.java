package unnamed;

/**
 * The "nostr" colour palette (ColorSchemeKind.NOSTR; AppColorTheme's base schemes). The tree gives
 * only the roles each colour plays (a..i, k, l dark; j the light primary), not the values: these are
 * chosen for those roles.
 */
public final class ColorPaletteA {
    private ColorPaletteA() {
    }

    // Dark: background, bright, surface, surface variant, outline variant, text, secondary text, primary, secondary.
    public static final long a = Exceptions2.d(0xFF0E0B14L);
    public static final long b = Exceptions2.d(0xFF2A2433L);
    public static final long c = Exceptions2.d(0xFF17131FL);
    public static final long d = Exceptions2.d(0xFF221C2BL);
    public static final long e = Exceptions2.d(0xFF3A3247L);
    public static final long f = Exceptions2.d(0xFFF1ECF8L);
    public static final long g = Exceptions2.d(0xFFB7AECAL);
    public static final long h = Exceptions2.d(0xFFB388FFL);
    public static final long i = Exceptions2.d(0xFFD9A7FFL);

    // Light primary; dark error, primary container.
    public static final long j = Exceptions2.d(0xFF7B3FE4L);
    public static final long k = Exceptions2.d(0xFFFF8A80L);
    public static final long l = Exceptions2.d(0xFF4A2D7AL);
}
