/*
 * Gathers theme colour helpers and a fixed colour palette. The lookup methods hand straight to
 * AppCompat's ThemeUtils, and the int arrays are single-state sets for building state lists. The
 * long colours are set once in a static block, partly copied from ColorSource and partly built
 * with argb. They are then copied again under letter names and three scheme roles.
 */
package unnamed;

public abstract class ThemeColors {
    // AppCompat's ThemeUtils role of this merged class: state sets and theme attribute colours.
    public static final int[] DISABLED_STATE = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    /**
     * An empty state set matches every state, so in a ColorStateList it serves as the default
     * entry.
     */
    public static final int[] EMPTY_STATE = new int[0];

    public static int themeColor(android.content.Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int disabledThemeColor(android.content.Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static android.content.res.ColorStateList themeColorStateList(android.content.Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColorStateList(context, attr);
    }

    public static final long accent;
    public static final long background;
    public static final long danger;
    public static final long divider;
    public static final long error;
    public static final long hint;
    public static final long highlight;
    public static final long info;
    public static final long muted;
    public static final long onError;
    public static final long onSurface;
    public static final long outline;
    public static final long primary;
    public static final long screenBackground;
    public static final long selection;
    public static final long success;
    public static final long surface;
    public static final long warning;

    static {
        // The first nine colours are copied from ColorSource; j is kept so screenBackground can
        // reuse background's value.
        long j = ColorSource.background;
        background = j;
        long j2 = ColorSource.surface;
        surface = j2;
        long j3 = ColorSource.primary;
        primary = j3;
        long j4 = ColorSource.onSurface;
        onSurface = j4;
        long j5 = ColorSource.error;
        error = j5;
        long j6 = ColorSource.onError;
        onError = j6;
        long j7 = ColorSource.outline;
        outline = j7;
        long j8 = ColorSource.divider;
        divider = j8;
        long j9 = ColorSource.hint;
        hint = j9;
        // The remaining colours come from fixed literals passed through argb.
        accent = Exceptions2.argb(4284165072L);
        success = Exceptions2.argb(4291039802L);
        warning = Exceptions2.argb(4283057206L);
        danger = Exceptions2.argb(4279374096L);
        info = Exceptions2.argb(4280229146L);
        muted = Exceptions2.argb(4281018661L);
        screenBackground = j;
        highlight = Exceptions2.argb(4290294435L);
        selection = Exceptions2.argb(4283054604L);
    }

    // The same colours under the letters AppColorTheme reads (R8 order: the order the static block sets them).
    public static final long a = background;
    public static final long b = surface;
    public static final long c = primary;
    public static final long d = onSurface;
    public static final long e = error;
    public static final long f = onError;
    public static final long g = outline;
    public static final long h = divider;
    public static final long i = hint;
    public static final long j = accent;
    public static final long k = success;
    public static final long l = warning;
    public static final long m = danger;
    public static final long n = info;
    public static final long o = muted;
    /**
     * p repeats background, since screenBackground was set from it.
     */
    public static final long p = screenBackground;
    public static final long q = highlight;
    public static final long r = selection;

    // The light brutal scheme's secondary, on-primary and on-secondary (AppColorTheme.lightFallbackScheme).
    public static final long secondary = i;
    public static final long onPrimary = ColorValue.c;
    public static final long onSecondary = a;

    // Material3's ColorSchemeKt.getValue(token, composer) role: the current scheme's colour for a ColorSchemeKeyTokens ordinal.
    public static long colorFor(int token, Composer composer) {
        // Delegates to DimensKey.colorFor with the same token and composer.
        return DimensKey.colorFor(token, composer);
    }
}
