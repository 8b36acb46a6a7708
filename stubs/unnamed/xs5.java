// Stand-in: Material3's Typography under the renamed name xs5, fields in R8 order (a = displayLarge .. o = labelSmall) (bundled library code).
package unnamed;

public class xs5 {
    /** displayLarge */
    public final Colors a;
    /** displayMedium */
    public final Colors b;
    /** displaySmall */
    public final Colors c;
    /** headlineLarge */
    public final Colors d;
    /** headlineMedium */
    public final Colors e;
    /** headlineSmall */
    public final Colors f;
    /** titleLarge */
    public final Colors g;
    /** titleMedium */
    public final Colors h;
    /** titleSmall */
    public final Colors i;
    /** bodyLarge */
    public final Colors j;
    /** bodyMedium */
    public final Colors k;
    /** bodySmall */
    public final Colors l;
    /** labelLarge */
    public final Colors m;
    /** labelMedium */
    public final Colors n;
    /** labelSmall */
    public final Colors o;

    public xs5(gn5 displayLarge, gn5 displayMedium, gn5 displaySmall, gn5 headlineLarge, gn5 headlineMedium, gn5 headlineSmall, gn5 titleLarge, gn5 titleMedium, gn5 titleSmall, gn5 bodyLarge, gn5 bodyMedium, gn5 bodySmall, gn5 labelLarge, gn5 labelMedium, gn5 labelSmall) {
        // Every style a typography holds is a Colors (the class of all text style objects).
        this.a = Colors.of(displayLarge);
        this.b = Colors.of(displayMedium);
        this.c = Colors.of(displaySmall);
        this.d = Colors.of(headlineLarge);
        this.e = Colors.of(headlineMedium);
        this.f = Colors.of(headlineSmall);
        this.g = Colors.of(titleLarge);
        this.h = Colors.of(titleMedium);
        this.i = Colors.of(titleSmall);
        this.j = Colors.of(bodyLarge);
        this.k = Colors.of(bodyMedium);
        this.l = Colors.of(bodySmall);
        this.m = Colors.of(labelLarge);
        this.n = Colors.of(labelMedium);
        this.o = Colors.of(labelSmall);
    }

    /** The Material3 baseline type scale. */
    public static final TextStyleHolder DEFAULT = new TextStyleHolder(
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

    static Colors style(float size, float lineHeight, vn1 weight) {
        return new Colors(bi0.g, gn5.sp(size), weight, gn5.sp(lineHeight));
    }

    /** bodySmall, as the Kotlin screens read it. */
    public final Colors a() {
        return l;
    }

    /** bodyMedium, as the Kotlin screens read it. */
    public final Colors b() {
        return k;
    }

    /** labelMedium, as the Kotlin screens read it. */
    public final Colors c() {
        return n;
    }
}
