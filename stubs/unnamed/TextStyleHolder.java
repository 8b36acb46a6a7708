// Stand-in: Material3's Typography under the readable name TextStyleHolder (bundled library code): the class of every typography object (xs5 <- Theme <- ThemeDefaults <- TextStyleHolder); the app builds one from 12 styles (display styles defaulted).
package unnamed;

public class TextStyleHolder extends ThemeDefaults {
    public TextStyleHolder(gn5 displayLarge, gn5 displayMedium, gn5 displaySmall, gn5 headlineLarge, gn5 headlineMedium,
                           gn5 headlineSmall, gn5 titleLarge, gn5 titleMedium, gn5 titleSmall, gn5 bodyLarge, gn5 bodyMedium,
                           gn5 bodySmall, gn5 labelLarge, gn5 labelMedium, gn5 labelSmall) {
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }

    /** Typography(headlineLarge .. labelSmall) with the display styles of the baseline (mask 7: the first three defaulted). */
    public TextStyleHolder(gn5 headlineLarge, gn5 headlineMedium, gn5 headlineSmall, gn5 titleLarge, gn5 titleMedium,
                           gn5 titleSmall, gn5 bodyLarge, gn5 bodyMedium, gn5 bodySmall, gn5 labelLarge, gn5 labelMedium,
                           gn5 labelSmall, int mask) {
        this(xs5.DEFAULT.a, xs5.DEFAULT.b, xs5.DEFAULT.c, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
