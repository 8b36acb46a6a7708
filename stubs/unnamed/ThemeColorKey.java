// Stand-in: Material3's TypographyKeyTokens under the readable name ThemeColorKey (bundled library code), in the library's order (ThemeColorsKt.getThemeColor switches on the ordinal).
package unnamed;

public enum ThemeColorKey {
    BodyLarge, BodyMedium, BodySmall, DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall,
    LabelLarge, LabelMedium, LabelSmall, TitleLarge, TitleMedium, TitleSmall
}
