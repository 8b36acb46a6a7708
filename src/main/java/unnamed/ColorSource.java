package unnamed;

/**
 * The "vector" colour palette (ColorSchemeKind.VECTOR; AppColorTheme's accent schemes: a..e light,
 * f..m dark) and the base colours ThemeColors copies (background .. hint). The tree gives only the
 * roles each colour plays, not the values: these are chosen for those roles.
 */
public final class ColorSource {
    private ColorSource() {
        this.value = 16L;
    }

    // Its role as a span's foreground (TextForegroundStyle): the colour it paints with.
    private final long value;

    public ColorSource(long color) {
        this.value = color;
    }

    public long color() {
        return value;
    }

    /** The plain drawing colour RecordMapper's chart and arrow cases use (Compose's Color.LightGray). */
    public static final long DEFAULT = Exceptions2.d(0xFFCCCCCCL);

    // Light: background / on-primary, container, surface, text, primary.
    public static final long a = Exceptions2.d(0xFFFFFFFFL);
    public static final long b = Exceptions2.d(0xFFE8E8ECL);
    public static final long c = Exceptions2.d(0xFFF5F5F6L);
    public static final long d = Exceptions2.d(0xFF111114L);
    public static final long e = Exceptions2.d(0xFF1E5BFFL);

    // Dark: background / on-primary, bright, surface, surface variant, primary / text, secondary text, container, secondary.
    public static final long f = Exceptions2.d(0xFF0B0B0EL);
    public static final long g = Exceptions2.d(0xFF27272CL);
    public static final long h = Exceptions2.d(0xFF17171AL);
    public static final long i = Exceptions2.d(0xFF1F1F26L);
    public static final long j = Exceptions2.d(0xFFF2F2F5L);
    public static final long k = Exceptions2.d(0xFFA9A9B4L);
    public static final long l = Exceptions2.d(0xFF333338L);
    public static final long m = Exceptions2.d(0xFF7C9CFFL);

    // The base colours (ThemeColors' first nine, in its order).
    public static final long background = Exceptions2.d(0xFFF4F1EAL);
    public static final long surface = Exceptions2.d(0xFFFFFDF8L);
    public static final long primary = Exceptions2.d(0xFFE7E2D6L);
    public static final long onSurface = Exceptions2.d(0xFF121110L);
    /** background and onSurface under PagerScreen's names for them. */
    public static final long BACKGROUND_COLOR = background;
    public static final long TEXT_COLOR = onSurface;
    public static final long error = Exceptions2.d(0xFFE0B23AL);
    public static final long onError = Exceptions2.d(0xFF121110L);
    public static final long outline = Exceptions2.d(0xFFE08A5AL);
    public static final long divider = Exceptions2.d(0xFF8FB8A2L);
    public static final long hint = Exceptions2.d(0xFF4A6B8AL);
}
