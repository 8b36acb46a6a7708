// Stand-in: Material3's ColorScheme under the readable name Dimens, as the screens read it: the R8 fields of ki0 plus readable role names (bundled library code).
package unnamed;

/**
 * The colour scheme with the readable names the screens use for its roles: primaryColor, accent,
 * tint... = primary; secondaryText, muted... = onSurfaceVariant; primaryText, contentColor = onSurface;
 * secondary = secondary; tertiaryColor = tertiary; warning = error.
 */
public class Dimens extends ki0 {
    public final long primaryColor;
    public final long accent;
    public final long accentColor;
    public final long tint;
    public final long value;
    public final long color;
    public final long emphasis;
    public final long secondaryText;
    public final long mutedText;
    public final long muted;
    public final long mutedColor;
    public final long descriptor;
    public final long bodySize;
    public final long primaryText;
    public final long contentColor;
    public final long titleSize;
    public final long secondary;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long warning;
    public final long warningColor;
    /** primary (the role name), highlight (the accent the app highlights with). */
    public final long primary;
    public final long highlight;

    public Dimens(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        super(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
        this.primaryColor = this.a;
        this.accent = this.a;
        this.accentColor = this.a;
        this.tint = this.a;
        this.value = this.a;
        this.color = this.a;
        this.emphasis = this.a;
        this.secondaryText = this.s;
        this.mutedText = this.s;
        this.muted = this.s;
        this.mutedColor = this.s;
        this.descriptor = this.s;
        this.bodySize = this.s;
        this.primaryText = this.q;
        this.contentColor = this.q;
        this.titleSize = this.q;
        this.secondary = this.f;
        this.secondaryColor = this.f;
        this.tertiaryColor = this.j;
        this.warning = this.w;
        this.warningColor = this.w;
        this.primary = this.a;
        this.highlight = this.a;
    }
}
