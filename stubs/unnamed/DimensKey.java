// Stand-in: Material3's colour-scheme functions (dark/lightColorScheme, fromToken) under the readable holder DimensKey (bundled library code).
package unnamed;

public class DimensKey {
    /** LocalColorScheme, under the spellings the screens use (the value is a Dimens). */
    public static final CompositionLocal LOCAL = standin.material.Material.LOCAL_COLOR_SCHEME;
    public static final CompositionLocal LocalDimens = LOCAL;
    public static final CompositionLocal local = LOCAL;
    public static final CompositionLocal a = LOCAL;
    public static final CompositionLocal descriptor = LOCAL;
    public static final CompositionLocal localPalette = LOCAL;

    /** The colour of a ColorSchemeKeyTokens ordinal in the current scheme. */
    public static long colorFor(int token, Object composer) {
        return fromToken(standin.material.Material.colors(composer), token);
    }

    /** darkColorScheme(34 colours, masks). */
    public static Dimens b(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
                           long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18,
                           long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27,
                           long c28, long c29, long c30, long c31, long c32, long c33, int mask0, int mask1) {
        return (Dimens) ki0.fromDefaults(true, new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13,
                c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33}, mask0, mask1);
    }

    /** lightColorScheme(34 colours, masks). */
    public static Dimens e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
                           long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18,
                           long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27,
                           long c28, long c29, long c30, long c31, long c32, long c33, int mask0, int mask1) {
        return (Dimens) ki0.fromDefaults(false, new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13,
                c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33}, mask0, mask1);
    }

    /**
     * The colour of a ColorSchemeKeyTokens ordinal in a scheme. The ordinals callers pass: 4
     * InverseOnSurface, 5 InversePrimary, 6 InverseSurface, 26 Primary.
     */
    public static long fromToken(ki0 s, int token) {
        switch (token) {
            case 0: return s.n;
            case 1: return s.w;
            case 2: return s.y;
            case 3: case 4: return s.v;
            case 5: return s.e;
            case 6: return s.u;
            case 7: return s.o;
            case 8: return s.x;
            case 9: return s.z;
            case 10: case 12: case 13: return s.b;
            case 11: return s.d;
            case 14: case 16: case 17: return s.g;
            case 15: return s.i;
            case 18: return s.q;
            case 19: return s.s;
            case 20: case 22: case 23: return s.k;
            case 21: return s.m;
            case 24: return s.A;
            case 25: return s.B;
            case 26: case 28: case 29: return s.a;
            case 27: return s.c;
            case 30: return s.C;
            case 31: case 33: case 34: return s.f;
            case 32: return s.h;
            case 35: return s.p;
            case 36: return s.D;
            case 37: return s.E;
            case 38: return s.F;
            case 39: return s.G;
            case 40: return s.H;
            case 41: return s.I;
            case 42: return s.J;
            case 43: return s.t;
            case 44: return s.r;
            case 45: case 47: case 48: return s.j;
            case 46: return s.l;
            // Any ordinal this switch does not list falls back to primary in this stub.
            // Material3's fromToken takes a ColorSchemeKeyTokens value itself, so no unlisted
            // ordinal can reach it there.
            default: return s.a;
        }
    }
}
