package unnamed;

/** The theme's locals AppColorTheme provides: A the brutal colours (BrutalColorsKt.LOCAL_COLORS), B the default style. */
public final class ProtocolConstants {
    private ProtocolConstants() {
    }

    public static final ThemeStyleProvider parameterSpecA = BrutalColorsKt.LOCAL_COLORS;
    public static final ThemeStyleProvider parameterSpecB = new ThemeStyleProvider(new StyleFactory(1));
}
