// Stand-in: Compose Material3's TonalPalette (dynamicTonalPalette, API 31-33) under the renamed name LegacyColorScheme (bundled library code).
package unnamed;

import android.content.Context;

/**
 * The device's tonal palette read from the system_* colour resources. Fields in R8 order: a..h
 * neutral 100, 98, 96, 95, 94, 92, 90, 87; i..l neutral variant 80, 60, 50, 30; m..u neutral 24, 22,
 * 20, 17, 12, 10, 6, 4, 0; v..B primary, C..I secondary, J..P tertiary, each 100, 90, 80, 40, 30,
 * 20, 10. Tones without a system resource take the nearest one.
 */
public final class LegacyColorScheme {
    public final long a, b, c, d, e, f, g, h;
    public final long i, j, k, l;
    public final long m, n, o, p, q, r, s, t, u;
    public final long v, w, x, y, z, A, B;
    public final long C, D, E, F, G, H, I;
    public final long J, K, L, M, N, O, P;

    public LegacyColorScheme(Context context) {
        // Where Material3 derives a tone with no system resource by setting a nearby resource
        // colour's luminance to that tone, this stub copies the nearby colour unchanged, so b
        // (tone 98) and c (tone 96) both equal system_neutral1_10, and f, g and h (92, 90, 87) all
        // equal system_neutral1_100.
        DynamicColors colors = DynamicColors.a;
        a = colors.get(context, android.R.color.system_neutral1_0);
        b = colors.get(context, android.R.color.system_neutral1_10);
        c = colors.get(context, android.R.color.system_neutral1_10);
        d = colors.get(context, android.R.color.system_neutral1_50);
        e = colors.get(context, android.R.color.system_neutral1_50);
        f = colors.get(context, android.R.color.system_neutral1_100);
        g = colors.get(context, android.R.color.system_neutral1_100);
        h = colors.get(context, android.R.color.system_neutral1_100);
        i = colors.get(context, android.R.color.system_neutral2_200);
        j = colors.get(context, android.R.color.system_neutral2_400);
        k = colors.get(context, android.R.color.system_neutral2_500);
        l = colors.get(context, android.R.color.system_neutral2_700);
        m = colors.get(context, android.R.color.system_neutral1_800);
        n = colors.get(context, android.R.color.system_neutral1_800);
        o = colors.get(context, android.R.color.system_neutral1_800);
        p = colors.get(context, android.R.color.system_neutral1_900);
        q = colors.get(context, android.R.color.system_neutral1_900);
        r = colors.get(context, android.R.color.system_neutral1_900);
        s = colors.get(context, android.R.color.system_neutral1_900);
        t = colors.get(context, android.R.color.system_neutral1_1000);
        u = colors.get(context, android.R.color.system_neutral1_1000);
        v = colors.get(context, android.R.color.system_accent1_0);
        w = colors.get(context, android.R.color.system_accent1_100);
        x = colors.get(context, android.R.color.system_accent1_200);
        y = colors.get(context, android.R.color.system_accent1_600);
        z = colors.get(context, android.R.color.system_accent1_700);
        A = colors.get(context, android.R.color.system_accent1_800);
        B = colors.get(context, android.R.color.system_accent1_900);
        C = colors.get(context, android.R.color.system_accent2_0);
        D = colors.get(context, android.R.color.system_accent2_100);
        E = colors.get(context, android.R.color.system_accent2_200);
        F = colors.get(context, android.R.color.system_accent2_600);
        G = colors.get(context, android.R.color.system_accent2_700);
        H = colors.get(context, android.R.color.system_accent2_800);
        I = colors.get(context, android.R.color.system_accent2_900);
        J = colors.get(context, android.R.color.system_accent3_0);
        K = colors.get(context, android.R.color.system_accent3_100);
        L = colors.get(context, android.R.color.system_accent3_200);
        M = colors.get(context, android.R.color.system_accent3_600);
        N = colors.get(context, android.R.color.system_accent3_700);
        O = colors.get(context, android.R.color.system_accent3_800);
        P = colors.get(context, android.R.color.system_accent3_900);
    }
}
