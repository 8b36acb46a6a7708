package unnamed;

/** The theme-style parser's companion (MultiModeHandler.parseStyle); read only to null-check it before parsing. */
public final class ThemeStyle {
    public static final ThemeStyle factory = new ThemeStyle();

    private ThemeStyle() {
    }
}
