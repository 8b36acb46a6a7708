package unnamed;

/** The theme's default style value, which AppColorTheme provides through ProtocolConstants.parameterSpecB. */
public final class DefaultStyle implements BrutalMetrics {
}
