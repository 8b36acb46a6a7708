package unnamed;

/** The local holding the current BrutalColors (AppColorTheme provides it). */
public final class BrutalColorsKt {
    private BrutalColorsKt() {
    }

    public static final ThemeStyleProvider LOCAL_COLORS = new ThemeStyleProvider(new StyleFactory(0));
}
