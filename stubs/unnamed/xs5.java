// Stand-in: Material3's Typography under the renamed name xs5, fields in R8 order (a = displayLarge .. o = labelSmall) (bundled library code).
package unnamed;

public class xs5 {
    /** displayLarge */
    public final gn5 a;
    /** displayMedium */
    public final gn5 b;
    /** displaySmall */
    public final gn5 c;
    /** headlineLarge */
    public final gn5 d;
    /** headlineMedium */
    public final gn5 e;
    /** headlineSmall */
    public final gn5 f;
    /** titleLarge */
    public final gn5 g;
    /** titleMedium */
    public final gn5 h;
    /** titleSmall */
    public final gn5 i;
    /** bodyLarge */
    public final gn5 j;
    /** bodyMedium */
    public final gn5 k;
    /** bodySmall */
    public final gn5 l;
    /** labelLarge */
    public final gn5 m;
    /** labelMedium */
    public final gn5 n;
    /** labelSmall */
    public final gn5 o;

    public xs5(gn5 displayLarge, gn5 displayMedium, gn5 displaySmall, gn5 headlineLarge, gn5 headlineMedium, gn5 headlineSmall, gn5 titleLarge, gn5 titleMedium, gn5 titleSmall, gn5 bodyLarge, gn5 bodyMedium, gn5 bodySmall, gn5 labelLarge, gn5 labelMedium, gn5 labelSmall) {
        this.a = displayLarge;
        this.b = displayMedium;
        this.c = displaySmall;
        this.d = headlineLarge;
        this.e = headlineMedium;
        this.f = headlineSmall;
        this.g = titleLarge;
        this.h = titleMedium;
        this.i = titleSmall;
        this.j = bodyLarge;
        this.k = bodyMedium;
        this.l = bodySmall;
        this.m = labelLarge;
        this.n = labelMedium;
        this.o = labelSmall;
    }

    /** The Material3 baseline type scale. */
    public static final xs5 DEFAULT = new xs5(
                style(57f, 64f, vn1.h),
                style(45f, 52f, vn1.h),
                style(36f, 44f, vn1.h),
                style(32f, 40f, vn1.h),
                style(28f, 36f, vn1.h),
                style(24f, 32f, vn1.h),
                style(22f, 28f, vn1.h),
                style(16f, 24f, vn1.i),
                style(14f, 20f, vn1.i),
                style(16f, 24f, vn1.h),
                style(14f, 20f, vn1.h),
                style(12f, 16f, vn1.h),
                style(14f, 20f, vn1.i),
                style(12f, 16f, vn1.i),
                style(11f, 16f, vn1.i));

    static gn5 style(float size, float lineHeight, vn1 weight) {
        return new gn5(bi0.g, gn5.sp(size), weight, gn5.sp(lineHeight));
    }

    /** bodySmall, as the Kotlin screens read it. */
    public final gn5 a() {
        return l;
    }

    /** bodyMedium, as the Kotlin screens read it. */
    public final gn5 b() {
        return k;
    }
}
