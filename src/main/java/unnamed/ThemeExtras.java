package unnamed;

/** Theme colours beside ThemeColors, as the light brutal scheme (AppColorTheme.lightFallbackScheme) uses them. */
public final class ThemeExtras {
    private ThemeExtras() {
    }

    public static final long surfaceContainer = ThemeColors.b;
    public static final long outline = ThemeColors.d;
    public static final long surfaceTint = ThemeColors.j;
}
