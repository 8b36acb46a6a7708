package unnamed;

/** The locals AppColorTheme provides: LOCAL_COLORS the BrutalColors (ProtocolConstants.parameterSpecA), LOCAL_METRICS the default style (parameterSpecB). */
public final class BrutalColorsKt {
    public static final ColorProvider LOCAL_COLORS = ProtocolConstants.firstProvider;
    public static final ColorProvider LOCAL_METRICS = ProtocolConstants.secondProvider;

    private BrutalColorsKt() {
    }
}
