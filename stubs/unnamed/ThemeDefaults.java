// Stand-in: Material3's Typography under the readable name ThemeDefaults (bundled library code), between Theme and TextStyleHolder in the chain of typography types; DEFAULT is the baseline typography.
package unnamed;

public class ThemeDefaults extends Theme {
    public static final TextStyleHolder DEFAULT = xs5.DEFAULT;

    public ThemeDefaults(gn5 displayLarge, gn5 displayMedium, gn5 displaySmall, gn5 headlineLarge, gn5 headlineMedium,
                         gn5 headlineSmall, gn5 titleLarge, gn5 titleMedium, gn5 titleSmall, gn5 bodyLarge, gn5 bodyMedium,
                         gn5 bodySmall, gn5 labelLarge, gn5 labelMedium, gn5 labelSmall) {
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
