package unnamed;

/** The app's extra colours the screens read from PaletteLocals.LOCAL_PALETTE (muted text, warnings, surfaces, on/off dots). */
public final class AppPalette {
    public final long muted;
    public final long warning;
    public final long surface;
    public final long active;
    public final long inactive;

    public AppPalette(long muted, long warning, long surface, long active, long inactive) {
        this.muted = muted;
        this.warning = warning;
        this.surface = surface;
        this.active = active;
        this.inactive = inactive;
    }
}
