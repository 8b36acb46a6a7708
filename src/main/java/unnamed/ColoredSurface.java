/*
 * Composable that provides arrow styling to an arrow content lambda as composition locals. The
 * locals cover dimensions, a ripple indication, a surface color, the surface config, a tint and
 * the theme style. The tint is remembered and rebuilt only when the dimension color changes. When
 * nothing has changed and the composer allows it, the body is skipped, and the restart scope can
 * later re-run the call with the same arguments.
 */
package unnamed;

public abstract class ColoredSurface {
    static {
        // Builds a ScopeHolder from the default scope source once, when the class loads; the
        // instance is not stored.
        DefaultScopeSource source = DefaultScopeSource.DEFAULT;
        new ScopeHolder(source);
    }

    public static final void ArrowIcon(Dimens dimensions, ArrowStyle config, TextStyleHolder style, Config3 arrowModifier, Composer composer, int changed) {
        composer.startRestartGroup(-2127166334);
        // Each argument adds 4, 32, 256 or 2048 if it changed, and 2, 16, 128 or 1024 if not.
        // Masking with 1171 keeps bit 0 and those "unchanged" bits, and 2 + 16 + 128 + 1024 =
        // 1170. So a result of 1170 means all four arguments are unchanged and bit 0 is clear.
        if (((changed | (composer.changed(dimensions) ? 4 : 2) | (composer.changed(config) ? 32 : 16)
                | (composer.changed(style) ? 256 : 128) | (composer.changedInstance(arrowModifier) ? 2048 : 1024)) & 1171)
                == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, default-argument
            // evaluation is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            RippleIndication indication = RippleIndication.create(false, 0.0F, composer, 0, 7);
            long color = dimensions.color;
            boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            // EmptySlot.VALUE marks a slot that has never been filled, so the tint is also built
            // on first composition. Its second color is the same color at 40% alpha.
            if (colorChanged || remembered == EmptySlot.VALUE) {
                remembered = new ArrowTint(color, ColorValue.withAlpha(0.4F, color));
                composer.updateRememberedValue(remembered);
            }
            ProvidedValue[] values = new ProvidedValue[6];
            ArrowTint tint = (ArrowTint) remembered;
            values[0] = DimensLocals.LocalDimens.provides(dimensions);
            values[1] = androidx.compose.foundation.d.a.provides(indication);
            values[2] = ColorKey.LocalColor.provides(ColorTokens.SURFACE);
            values[3] = SurfaceStyleKey.LocalSurfaceStyle.provides(config);
            values[4] = ArrowTintKey.LocalArrowTint.provides(tint);
            values[5] = ThemeColorsKt.LocalThemeColors.provides(style);
            FocusTraversal.provideLocals(values, ComposableLambdaKt.composableLambda(-1066563262, new ArrowContent(15, style, arrowModifier), composer), composer, 56);
        }
        Releasable scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope gets an updater holding the same arguments, so this call can be
            // recomposed on its own.
            scope.block = new ArrowIconUpdater(dimensions, config, style, arrowModifier, changed, 1);
        }
    }
}
