/*
 * Shared theme values: a seven-colour palette drawn from theme colours, the on-surface colour, and
 * two colour providers built from ValueFactory kinds 10 and 11, which are also exposed under
 * aliases.
 */
package unnamed;

import java.util.List;

public abstract class ProtocolConstants {
  public static final List<ColorValue> palette =
      ListUtils.listOf(
          new ColorValue[] {
            new ColorValue(ThemeColors.primary),
            new ColorValue(ThemeColors.secondary),
            new ColorValue(ThemeExtras.surfaceContainer),
            new ColorValue(ThemeExtras.outline),
            new ColorValue(ThemeColors.onPrimary),
            new ColorValue(ThemeColors.onSecondary),
            new ColorValue(ThemeExtras.surfaceTint)
          });

  public static final ColorProvider firstProvider;

  public static final long onSurfaceColor;

  public static final ColorProvider secondProvider;

  static {
    onSurfaceColor = ThemeColors.onSurface;
    firstProvider = new ColorProvider(new ValueFactory(10));
    secondProvider = new ColorProvider(new ValueFactory(11));
  }

  /** The same locals under the names AppColorTheme reads: A the brutal colours, B the default style. */
  public static final ColorProvider parameterSpecA = firstProvider;

  /**
   * This alias and parameterSpecA must stay below the static block: static initializers run in
   * textual order, so moved above it they would copy null.
   */
  public static final ColorProvider parameterSpecB = secondProvider;
}
