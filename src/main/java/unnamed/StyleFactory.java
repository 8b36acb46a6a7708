package unnamed;

/**
 * Defaults of the theme's composition locals: kind 0 the brutal colours (as AppColorTheme makes them
 * for the light brutal scheme), 1 the default style, 2 the colour scheme kind (BRUTAL).
 */
public final class StyleFactory implements fq1 {
    public final int kind;

    public StyleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 0:
                return new BrutalColors(ColorSource.onSurface, ColorSource.onSurface, ColorSource.error, ColorSource.onSurface);
            case 1:
                return new DefaultStyle();
            default:
                return ColorSchemeKind.BRUTAL;
        }
    }
}
