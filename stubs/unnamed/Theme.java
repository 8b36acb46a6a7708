// Stand-in: Material3's Typography under the readable name Theme (bundled library code); one link of the chain xs5 <- Typography (the readable field spellings) <- Theme <- ThemeDefaults <- TextStyleHolder.
package unnamed;

public class Theme extends Typography {
    public Theme(gn5 displayLarge, gn5 displayMedium, gn5 displaySmall, gn5 headlineLarge, gn5 headlineMedium, gn5 headlineSmall, gn5 titleLarge, gn5 titleMedium, gn5 titleSmall, gn5 bodyLarge, gn5 bodyMedium, gn5 bodySmall, gn5 labelLarge, gn5 labelMedium, gn5 labelSmall) {
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
