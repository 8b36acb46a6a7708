// Stand-in: Material3's TypographyKeyTokens under the readable holder TextRole (bundled library code): the ThemeColorKey constants.
package unnamed;

public final class TextRole {
    private TextRole() {
    }

    /**
     * Display and Headline keys are left out here, unlike the library's fifteen-entry enum; reach
     * them through ThemeColorKey.
     */
    public static final ThemeColorKey BodyLarge = ThemeColorKey.BodyLarge;
    public static final ThemeColorKey BodyMedium = ThemeColorKey.BodyMedium;
    public static final ThemeColorKey BodySmall = ThemeColorKey.BodySmall;
    public static final ThemeColorKey LabelLarge = ThemeColorKey.LabelLarge;
    public static final ThemeColorKey LabelMedium = ThemeColorKey.LabelMedium;
    public static final ThemeColorKey LabelSmall = ThemeColorKey.LabelSmall;
    public static final ThemeColorKey TitleLarge = ThemeColorKey.TitleLarge;
    public static final ThemeColorKey TitleMedium = ThemeColorKey.TitleMedium;
    public static final ThemeColorKey TitleSmall = ThemeColorKey.TitleSmall;
}
