package unnamed;

/** The composition local of the app palette. Nothing in the tree provides it, so screens read its default, the ThemeColors of the same names (active = success, inactive = outline). */
public final class PaletteLocals {
    public static final CompositionLocal LOCAL_PALETTE = new CompositionLocal(new AppPalette(ThemeColors.muted, ThemeColors.warning,
            ThemeColors.surface, ThemeColors.success, ThemeColors.outline));

    private PaletteLocals() {
    }
}
