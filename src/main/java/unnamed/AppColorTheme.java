/*
 * Chooses a color scheme and installs it around a Compose content lambda. AppTheme first decides
 * darkness from the theme mode (the device night flag, forced light or forced dark), then picks a
 * scheme. With the SYSTEM kind on API 31 or newer it uses device dynamic colors, read from
 * role-named system color resources on API 34+ or from Exceptions2.w on 31 to 33; otherwise it
 * takes one of the eight static schemes declared below. It then builds three styles, one from the
 * scheme kind, one from the scheme's colors and one default, and passes them with the content,
 * wrapped together with the scheme, to FocusTraversal.b. The static schemes and themeStyles are
 * built once at class initialization and shared by every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Declared abstract with only static members, so it is never instantiated itself and serves as a
 * holder for the theme entry point and its schemes.
 */
public abstract class AppColorTheme {
    /**
     * Assigned in the static block at the end of the class and read on each AppTheme call to turn
     * the ColorSchemeKind into a Style.
     */
    public static final ThemeStyleProvider themeStyles;

    /**
     * i carries caller bits that are copied into dirty; content gets no comparison of its own, so
     * its bits come only from i. A ThemeMode ordinal above 2, or a ColorSchemeKind ordinal above 4
     * on the static path, ends the call at Errors.b() with no scheme built and no recompose scope
     * set.
     */
    public static final void AppTheme(final ThemeMode themeMode, final ColorSchemeKind colorSchemeKind, final sk0 content, qr1 composer, final int i) {
        boolean isDark;
        composer.c0(1734010976);
        int dirty;
        // The 6 mask covers the two theme-mode bits of i: only when the caller left both clear is
        // composer.d consulted, adding 4 when it returns true for the ordinal and 2 otherwise.
        if ((i & 6) == 0) {
            dirty = i | (composer.d(themeMode.ordinal()) ? 4 : 2);
        } else {
            dirty = i;
        }
        // Same pattern for colorSchemeKind one slot higher: mask 48, adding 32 or 16.
        if ((i & 48) == 0) {
            dirty |= composer.d(colorSchemeKind.ordinal()) ? 32 : 16;
        }
        // The second argument is false only when dirty & 147 is exactly 146, meaning bits 2, 16
        // and 128 set and bit 1 clear; for example i = 128 with both composer.d calls false gives
        // 128 | 2 | 16 = 146, while i = 0 with both true gives 36, and 36 & 147 = 0.
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            Dimens scheme;
            switch (themeMode.ordinal()) {
                case 0:
                    composer.a0(-62756299);
                    // Ordinal 0 follows the device: uiMode & 48 isolates the night bits
                    // (UI_MODE_NIGHT_MASK) and 32 is UI_MODE_NIGHT_YES, so 16 (night no) or 0
                    // (undefined) yields light.
                    isDark = (((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
                    composer.p(false);
                    break;
                case 1:
                    // Ordinals 1 and 2 ignore the device and fix light and dark respectively.
                    composer.a0(-1945395920);
                    composer.p(false);
                    isDark = false;
                    break;
                case 2:
                    composer.a0(-1945364213);
                    composer.p(false);
                    isDark = true;
                    break;
                default:
                    // Reached only for a ThemeMode ordinal above 2; the return skips scheme
                    // building, the content and the recompose-scope step at the end.
                    composer.a0(-62757469);
                    composer.p(false);
                    Errors.b();
                    return;
            }
            // Used only by the dynamic-color branches, to resolve system color resources.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // Dynamic colors need both SYSTEM and API 31+; below 31 a SYSTEM request falls through
            // to the static ordinal switch.
            if (colorSchemeKind == ColorSchemeKind.SYSTEM && Build.VERSION.SDK_INT >= 31) {
                if (isDark) {
                    // The role-named android.R.color.system_* resources are read only on API 34+;
                    // on 31 to 33 the values come from the LegacyColorScheme built by
                    // Exceptions2.w.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Arguments are positional. Slots follow the dark roles, except that slot
                        // 20 repeats the dark primary and slots 5, 21 and 22 take the light
                        // primary, surface and on-surface; literal 0L fills slots 23, 24 and 27.
                        // The light call below mirrors this layout with the modes swapped.
                        scheme = DimensKey.b(DynamicColors.a.get(context, android.R.color.system_primary_dark), DynamicColors.a.get(context, android.R.color.system_on_primary_dark), DynamicColors.a.get(context, android.R.color.system_primary_container_dark), DynamicColors.a.get(context, android.R.color.system_on_primary_container_dark), DynamicColors.a.get(context, android.R.color.system_primary_light), DynamicColors.a.get(context, android.R.color.system_secondary_dark), DynamicColors.a.get(context, android.R.color.system_on_secondary_dark), DynamicColors.a.get(context, android.R.color.system_secondary_container_dark), DynamicColors.a.get(context, android.R.color.system_on_secondary_container_dark), DynamicColors.a.get(context, android.R.color.system_tertiary_dark), DynamicColors.a.get(context, android.R.color.system_on_tertiary_dark), DynamicColors.a.get(context, android.R.color.system_tertiary_container_dark), DynamicColors.a.get(context, android.R.color.system_on_tertiary_container_dark), DynamicColors.a.get(context, android.R.color.system_background_dark), DynamicColors.a.get(context, android.R.color.system_on_background_dark), DynamicColors.a.get(context, android.R.color.system_surface_dark), DynamicColors.a.get(context, android.R.color.system_on_surface_dark), DynamicColors.a.get(context, android.R.color.system_surface_variant_dark), DynamicColors.a.get(context, android.R.color.system_on_surface_variant_dark), DynamicColors.a.get(context, android.R.color.system_primary_dark), DynamicColors.a.get(context, android.R.color.system_surface_light), DynamicColors.a.get(context, android.R.color.system_on_surface_light), 0L, 0L, DynamicColors.a.get(context, android.R.color.system_outline_dark), DynamicColors.a.get(context, android.R.color.system_outline_variant_dark), 0L, DynamicColors.a.get(context, android.R.color.system_surface_bright_dark), DynamicColors.a.get(context, android.R.color.system_surface_container_dark), DynamicColors.a.get(context, android.R.color.system_surface_container_high_dark), DynamicColors.a.get(context, android.R.color.system_surface_container_highest_dark), DynamicColors.a.get(context, android.R.color.system_surface_container_low_dark), DynamicColors.a.get(context, android.R.color.system_surface_container_lowest_dark), DynamicColors.a.get(context, android.R.color.system_surface_dim_dark), 331350016, 0);
                    } else {
                        // One LegacyColorScheme from Exceptions2.w(context) supplies every slot of
                        // the call that follows.
                        LegacyColorScheme legacyColorSchemeW = Exceptions2.w(context);
                        // Same slot layout as the API 34 dark call, filled from legacy fields;
                        // slots 14 to 17 use s, g, s, g, so the background and surface pairs get
                        // the same values.
                        scheme = DimensKey.b(legacyColorSchemeW.x, legacyColorSchemeW.A, legacyColorSchemeW.z, legacyColorSchemeW.w, legacyColorSchemeW.y, legacyColorSchemeW.E, legacyColorSchemeW.H, legacyColorSchemeW.G, legacyColorSchemeW.D, legacyColorSchemeW.L, legacyColorSchemeW.O, legacyColorSchemeW.N, legacyColorSchemeW.K, legacyColorSchemeW.s, legacyColorSchemeW.g, legacyColorSchemeW.s, legacyColorSchemeW.g, legacyColorSchemeW.l, legacyColorSchemeW.i, legacyColorSchemeW.x, legacyColorSchemeW.g, legacyColorSchemeW.o, 0L, 0L, legacyColorSchemeW.j, legacyColorSchemeW.l, legacyColorSchemeW.u, legacyColorSchemeW.m, legacyColorSchemeW.q, legacyColorSchemeW.p, legacyColorSchemeW.n, legacyColorSchemeW.r, legacyColorSchemeW.t, legacyColorSchemeW.s, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    scheme = DimensKey.e(DynamicColors.a.get(context, android.R.color.system_primary_light), DynamicColors.a.get(context, android.R.color.system_on_primary_light), DynamicColors.a.get(context, android.R.color.system_primary_container_light), DynamicColors.a.get(context, android.R.color.system_on_primary_container_light), DynamicColors.a.get(context, android.R.color.system_primary_dark), DynamicColors.a.get(context, android.R.color.system_secondary_light), DynamicColors.a.get(context, android.R.color.system_on_secondary_light), DynamicColors.a.get(context, android.R.color.system_secondary_container_light), DynamicColors.a.get(context, android.R.color.system_on_secondary_container_light), DynamicColors.a.get(context, android.R.color.system_tertiary_light), DynamicColors.a.get(context, android.R.color.system_on_tertiary_light), DynamicColors.a.get(context, android.R.color.system_tertiary_container_light), DynamicColors.a.get(context, android.R.color.system_on_tertiary_container_light), DynamicColors.a.get(context, android.R.color.system_background_light), DynamicColors.a.get(context, android.R.color.system_on_background_light), DynamicColors.a.get(context, android.R.color.system_surface_light), DynamicColors.a.get(context, android.R.color.system_on_surface_light), DynamicColors.a.get(context, android.R.color.system_surface_variant_light), DynamicColors.a.get(context, android.R.color.system_on_surface_variant_light), DynamicColors.a.get(context, android.R.color.system_primary_light), DynamicColors.a.get(context, android.R.color.system_surface_dark), DynamicColors.a.get(context, android.R.color.system_on_surface_dark), 0L, 0L, DynamicColors.a.get(context, android.R.color.system_outline_light), DynamicColors.a.get(context, android.R.color.system_outline_variant_light), 0L, DynamicColors.a.get(context, android.R.color.system_surface_bright_light), DynamicColors.a.get(context, android.R.color.system_surface_container_light), DynamicColors.a.get(context, android.R.color.system_surface_container_high_light), DynamicColors.a.get(context, android.R.color.system_surface_container_highest_light), DynamicColors.a.get(context, android.R.color.system_surface_container_low_light), DynamicColors.a.get(context, android.R.color.system_surface_container_lowest_light), DynamicColors.a.get(context, android.R.color.system_surface_dim_light), 331350016, 0);
                } else {
                    LegacyColorScheme legacyColorSchemeW2 = Exceptions2.w(context);
                    // Light legacy counterpart; slots 14 to 17 likewise repeat b and r.
                    scheme = DimensKey.e(legacyColorSchemeW2.y, legacyColorSchemeW2.v, legacyColorSchemeW2.w, legacyColorSchemeW2.B, legacyColorSchemeW2.x, legacyColorSchemeW2.F, legacyColorSchemeW2.C, legacyColorSchemeW2.D, legacyColorSchemeW2.I, legacyColorSchemeW2.M, legacyColorSchemeW2.J, legacyColorSchemeW2.K, legacyColorSchemeW2.P, legacyColorSchemeW2.b, legacyColorSchemeW2.r, legacyColorSchemeW2.b, legacyColorSchemeW2.r, legacyColorSchemeW2.g, legacyColorSchemeW2.l, legacyColorSchemeW2.y, legacyColorSchemeW2.o, legacyColorSchemeW2.d, 0L, 0L, legacyColorSchemeW2.k, legacyColorSchemeW2.i, legacyColorSchemeW2.u, legacyColorSchemeW2.b, legacyColorSchemeW2.e, legacyColorSchemeW2.f, legacyColorSchemeW2.g, legacyColorSchemeW2.c, legacyColorSchemeW2.a, legacyColorSchemeW2.h, 62914560, 0);
                }
            } else {
                // Static path, taken for any kind other than SYSTEM and for SYSTEM below API 31:
                // ordinals 0 and 4 share the fallback pair, 1 selects accent, 2 alt and 3 base,
                // each split by isDark.
                int ordinal2 = colorSchemeKind.ordinal();
                if (ordinal2 == 0 || ordinal2 == 4) {
                    scheme = isDark ? darkFallbackScheme : lightFallbackScheme;
                } else if (ordinal2 == 1) {
                    scheme = isDark ? darkAccentScheme : lightAccentScheme;
                } else if (ordinal2 == 2) {
                    scheme = isDark ? darkAltScheme : lightAltScheme;
                } else if (ordinal2 == 3) {
                    scheme = isDark ? darkBaseScheme : lightBaseScheme;
                } else {
                    // An ordinal above 4 ends the call here, in the same way as the ThemeMode
                    // default.
                    Errors.b();
                    return;
                }
            }
            // First of the three styles, looked up from the kind alone and independent of the
            // scheme chosen.
            Style kindStyle = themeStyles.styleFor(colorSchemeKind);
            ThemeStyleProvider themeStyleProvider = ProtocolConstants.parameterSpecA;
            // scheme.o fills the first two BrutalColors slots in both branches; only the last two
            // depend on ColorValue.c(scheme.a, ThemeColors.j), taking ThemeColors.e and d when it
            // holds, else scheme.a and b.
            long schemeColor = scheme.o;
            Style colorsStyle = themeStyleProvider.styleFor(ColorValue.c(scheme.a, ThemeColors.j) ? new BrutalColors(schemeColor, schemeColor, ThemeColors.e, ThemeColors.d) : new BrutalColors(schemeColor, schemeColor, scheme.a, scheme.b));
            ThemeStyleProvider themeStyleProvider2 = ProtocolConstants.parameterSpecB;
            // A new DefaultStyle on each call feeds the third style through
            // ProtocolConstants.parameterSpecB.
            DefaultStyle defaultStyle = new DefaultStyle();
            // Style order is kind, colors, default. The content is not called directly; it is
            // wrapped with the scheme in ComposableLambda3(1, scheme, content) and handed to
            // FocusTraversal.b with the styles.
            FocusTraversal.b(new Style[]{kindStyle, colorsStyle, themeStyleProvider2.styleFor(defaultStyle)}, ComposableLambdas.W(885325088, new ComposableLambda3(1, scheme, content), composer), composer, 48);
        } else {
            // When composer.R returns false, no darkness, scheme or styles are computed and the
            // content is not passed on in this call.
            composer.U();
        }
        // Runs on both paths; when composer.t() returns non-null, its d field gets a
        // RecomposeScope holding themeMode, colorSchemeKind, content and the caller's original i,
        // not dirty.
        Releasable releasableT = composer.t();
        if (releasableT != null) {
            releasableT.d = new RecomposeScope(themeMode, colorSchemeKind, content, i, 6);
        }
    }

    /**
     * Dark scheme for ordinal 3; each dark scheme here goes through DimensKey.b and each light one
     * through DimensKey.e, matching the dynamic branches.
     */
    public static final Dimens darkBaseScheme = DimensKey.b(ColorPaletteA.h, Exceptions2.d(4278190080L), ColorPaletteA.l, ColorPaletteA.f, 0, ColorPaletteA.i, Exceptions2.d(4278190080L), 0, 0, ColorPaletteA.i, Exceptions2.d(4278190080L), 0, 0, ColorPaletteA.a, ColorPaletteA.f, ColorPaletteA.c, ColorPaletteA.f, ColorPaletteA.d, ColorPaletteA.g, 0, ColorPaletteA.f, ColorPaletteA.a, ColorPaletteA.k, ColorValue.b, ColorValue.b(0.45f, ColorPaletteA.h), ColorPaletteA.e, 0, 0, ColorPaletteA.b, ColorPaletteA.c, ColorPaletteA.d, ColorPaletteA.b, ColorPaletteA.a, 0, 856168848, 8);

    /**
     * Light counterpart for ordinal 3, built from ColorPaletteA and literal colors.
     */
    public static final Dimens lightBaseScheme = DimensKey.e(ColorPaletteA.j, ColorValue.c, Exceptions2.d(4291818980L), Exceptions2.d(4278921756L), 0, ColorPaletteA.j, 0, 0, 0, ColorPaletteA.j, 0, 0, 0, Exceptions2.d(4294309878L), Exceptions2.d(4279308561L), ColorValue.c, Exceptions2.d(4279308561L), Exceptions2.d(4293323496L), Exceptions2.d(4284112989L), 0, 0, 0, ThemeColors.k, ColorValue.c, ColorValue.b(0.5f, ColorPaletteA.j), Exceptions2.d(4292205272L), 0, 0, Exceptions2.d(4293849584L), ColorValue.c, Exceptions2.d(4293323496L), Exceptions2.d(4293849584L), Exceptions2.d(4294309878L), 0, 859315664, 8);

    /**
     * Ordinal 2 dark scheme: the ColorPaletteB twin of darkBaseScheme, with the same trailing
     * arguments.
     */
    public static final Dimens darkAltScheme = DimensKey.b(ColorPaletteB.h, Exceptions2.d(4279503150L), ColorPaletteB.l, ColorPaletteB.f, 0, ColorPaletteB.i, Exceptions2.d(4278593331L), 0, 0, ColorPaletteB.i, Exceptions2.d(4278593331L), 0, 0, ColorPaletteB.a, ColorPaletteB.f, ColorPaletteB.c, ColorPaletteB.f, ColorPaletteB.d, ColorPaletteB.g, 0, ColorPaletteB.f, ColorPaletteB.a, ColorPaletteB.k, Exceptions2.d(4279503150L), ColorValue.b(0.45f, ColorPaletteB.h), ColorPaletteB.e, 0, 0, ColorPaletteB.b, ColorPaletteB.c, ColorPaletteB.d, ColorPaletteB.b, ColorPaletteB.a, 0, 856168848, 8);

    /**
     * Ordinal 2 light scheme; its trailing arguments match lightBaseScheme's and differ from those
     * of the accent and fallback light schemes.
     */
    public static final Dimens lightAltScheme = DimensKey.e(ColorPaletteB.j, ColorValue.c, Exceptions2.d(4293516799L), Exceptions2.d(4280684623L), 0, Exceptions2.d(4278221465L), 0, 0, 0, Exceptions2.d(4278221465L), 0, 0, 0, Exceptions2.d(4294505983L), Exceptions2.d(4279702047L), ColorValue.c, Exceptions2.d(4279702047L), Exceptions2.d(4293583861L), Exceptions2.d(4284241008L), 0, 0, 0, Exceptions2.d(4290908782L), ColorValue.c, ColorValue.b(0.5f, ColorPaletteB.j), Exceptions2.d(4292464872L), 0, 0, Exceptions2.d(4294044922L), ColorValue.c, Exceptions2.d(4293583861L), Exceptions2.d(4294044922L), Exceptions2.d(4294505983L), 0, 859315664, 8);

    /**
     * Light scheme for ordinal 1, built mostly from ColorSource.
     */
    public static final Dimens lightAccentScheme = DimensKey.e(ColorSource.e, ColorSource.a, ColorSource.b, ColorSource.d, 0, ColorSource.l, ColorSource.a, 0, 0, ColorSource.l, ColorSource.a, 0, 0, ColorSource.a, ColorSource.d, ColorSource.c, ColorSource.d, ColorSource.b, Exceptions2.d(4284241218L), 0, ColorSource.d, ColorSource.a, ThemeColors.k, ColorValue.c, ColorSource.d, ColorValue.b(0.35f, ColorSource.d), 0, 0, ColorSource.a, ColorSource.c, ColorSource.b, ColorSource.a, ColorSource.a, 0, 856168848, 8);

    /**
     * Dark scheme for ordinal 1.
     */
    public static final Dimens darkAccentScheme = DimensKey.b(ColorSource.j, ColorSource.f, ColorSource.l, Exceptions2.d(4292280290L), 0, ColorSource.m, ColorSource.f, 0, 0, ColorSource.j, ColorSource.f, 0, 0, ColorSource.f, ColorSource.j, ColorSource.h, ColorSource.j, ColorSource.i, ColorSource.k, 0, ColorSource.j, ColorSource.f, Exceptions2.d(4294933136L), ColorSource.f, ColorValue.b(0.55f, ColorSource.j), ColorSource.l, 0, 0, ColorSource.g, ColorSource.h, ColorSource.i, ColorSource.g, ColorSource.f, 0, 856168848, 8);

    /**
     * Light scheme for ordinals 0 and 4; its first argument is ThemeColors.j, the same value
     * AppTheme tests when building BrutalColors.
     */
    public static final Dimens lightFallbackScheme = DimensKey.e(ThemeColors.j, ColorValue.c, ThemeColors.e, ThemeColors.d, 0, ThemeColors.i, ThemeColors.a, 0, 0, ThemeColors.i, ThemeColors.a, 0, 0, ThemeColors.a, ThemeColors.d, ThemeColors.b, ThemeColors.d, ThemeColors.c, ThemeColors.l, 0, ThemeColors.d, ThemeColors.a, ThemeColors.k, ColorValue.c, ThemeColors.d, ColorValue.b(0.35f, ThemeColors.d), 0, 0, ThemeColors.a, ThemeColors.b, ThemeColors.c, ThemeColors.a, ThemeColors.a, 0, 856168848, 8);

    /**
     * Dark scheme for ordinals 0 and 4.
     */
    public static final Dimens darkFallbackScheme = DimensKey.b(ThemeColors.e, ThemeColors.d, ThemeColors.r, ThemeColors.p, 0, ThemeColors.g, ThemeColors.d, 0, 0, ThemeColors.h, ThemeColors.d, 0, 0, ThemeColors.m, ThemeColors.p, ThemeColors.n, ThemeColors.p, ThemeColors.o, ThemeColors.q, 0, ThemeColors.p, ThemeColors.m, ThemeColors.g, ThemeColors.d, ThemeColors.p, ColorValue.b(0.35f, ThemeColors.p), 0, 0, ThemeColors.m, ThemeColors.n, ThemeColors.o, ThemeColors.m, ThemeColors.m, 0, 856168848, 8);

    static {
        // Runs after the scheme fields above, since static initializers execute in textual order;
        // AppTheme can only run once class initialization is done, so themeStyles is set by then.
        StyleFactory factory = new StyleFactory(2);
        themeStyles = new ThemeStyleProvider(factory);
    }
}
