/*
 * Provides the composition local that carries theme colors, starting from ThemeDefaults.DEFAULT,
 * and maps a ThemeColorKey to the matching color slot of the current theme. LOCAL, local and
 * LOCAL_TYPOGRAPHY all refer to the same CompositionLocal object as LocalThemeColors.
 */
package unnamed;

public abstract class ThemeColorsKt {
    public static final CompositionLocal LocalThemeColors;
    public static final CompositionLocal LOCAL, local, LOCAL_TYPOGRAPHY;

    static {
        ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT;
        LocalThemeColors = new CompositionLocal(themeDefaults);
        LOCAL = local = LOCAL_TYPOGRAPHY = LocalThemeColors;
    }

    public static final Colors getThemeColor(ThemeColorKey themeColorKey, Composer composer) {
        // The theme is read from the composition on every call, so the result follows whatever
        // value is provided at that point in the tree.
        Theme theme = (Theme) composer.consume(LocalThemeColors);
        // The mapping goes by ordinal, so reordering ThemeColorKey's constants changes which color
        // each key returns; ordinals above 14 reach Errors.unreachable and return null.
        switch (themeColorKey.ordinal()) {
            case 0:
                return theme.bgSurface;
            case 1:
                return theme.bgElevated;
            case 2:
                return theme.bgOverlay;
            case 3:
                return theme.borderSubtle;
            case 4:
                return theme.borderDefault;
            case 5:
                return theme.textPrimary;
            case 6:
                return theme.textSecondary;
            case 7:
                return theme.textDisabled;
            case 8:
                return theme.accentDefault;
            case 9:
                return theme.accentLight;
            case 10:
                return theme.msgSent;
            case 11:
                return theme.msgSentBg;
            case 12:
                return theme.statusError;
            case 13:
                return theme.statusWarning;
            case 14:
                return theme.statusOnline;
            default:
                Errors.unreachable();
                return null;
        }
    }
}
