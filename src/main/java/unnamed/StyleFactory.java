package unnamed;

/** The default of AppColorTheme.themeStyles (kind 2): the colour scheme kind, BRUTAL until AppTheme provides one. */
public final class StyleFactory implements fq1 {
    public final int kind;

    public StyleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (this.kind == 2) {
            return ColorSchemeKind.BRUTAL;
        }
        throw new IllegalStateException("no value for kind " + this.kind);
    }
}
