/*
 * Builds one shared TextStyleHolder at class load by copying each TypeScale entry with the family
 * from TextStyles.family plus per-entry overrides. copyStyle applies one fixed copy to any entry
 * it is given.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final TextStyleHolder defaults;

    static {
        Colors base1 = TypeScale.bodyLarge;
        Colors base2 = TypeScale.bodyLarge;
        Colors base3 = TypeScale.bodyLarge;
        Colors headlineLarge = TypeScale.headlineLarge;
        Colors headlineMedium = TypeScale.headlineMedium;
        Colors headlineSmall = TypeScale.headlineSmall;
        Colors titleLarge = TypeScale.titleLarge;
        Colors titleMedium = TypeScale.titleMedium;
        Colors titleSmall = TypeScale.titleSmall;
        Colors bodyLarge = TypeScale.bodyLarge;
        Colors bodyMedium = TypeScale.bodyMedium;
        Colors bodySmall = TypeScale.bodySmall;
        Colors labelLarge = TypeScale.labelLarge;
        Colors labelMedium = TypeScale.labelMedium;
        Colors labelSmall = TypeScale.labelSmall;
        // The three headlines and titleLarge are bold, with letter spacing of -0.4 em for
        // headlineLarge, -0.3 em for headlineMedium and -0.2 em for headlineSmall and titleLarge.
        // titleMedium and titleSmall are semi-bold, and titleMedium also gets -0.1 em.
        FontWeight weight = FontWeight.BOLD;
        long spacing = FileHasher.em(-0.4d);
        LabeledValue labeledValue = TextStyles.family;
        Colors headlineLargeStyle = Colors.copy(headlineLarge, 0L, 0L, weight, labeledValue, spacing, 0L, null, 16777051);
        Colors headlineMediumStyle = Colors.copy(headlineMedium, 0L, 0L, weight, labeledValue, FileHasher.em(-0.3d), 0L, null, 16777051);
        Colors headlineSmallStyle = Colors.copy(headlineSmall, 0L, 0L, weight, labeledValue, FileHasher.em(-0.2d), 0L, null, 16777051);
        Colors titleLargeStyle = Colors.copy(titleLarge, 0L, 0L, weight, labeledValue, FileHasher.em(-0.2d), 0L, null, 16777051);
        FontWeight semiBold = FontWeight.SEMI_BOLD;
        Colors titleMediumStyle = Colors.copy(titleMedium, 0L, 0L, semiBold, labeledValue, FileHasher.em(-0.1d), 0L, null, 16777051);
        Colors titleSmallStyle = Colors.copy(titleSmall, 0L, 0L, semiBold, labeledValue, 0L, 0L, null, 16777179);
        // bodyLarge gets 16 sp text on a 22 sp line with +0.1 em spacing. bodyMedium gets a 20 sp
        // line height, and bodySmall gets only the family.
        long fontSize = FileHasher.sp(16);
        long lineHeight = FileHasher.sp(22);
        Colors bodyLargeStyle = Colors.copy(bodyLarge, 0L, fontSize, null, labeledValue, FileHasher.em(0.1d), lineHeight, null, 16645981);
        Colors bodyMediumStyle = Colors.copy(bodyMedium, 0L, 0L, null, labeledValue, 0L, FileHasher.sp(20), null, 16646111);
        Colors bodySmallStyle = Colors.copy(bodySmall, 0L, 0L, null, labeledValue, 0L, 0L, null, 16777183);
        // labelLarge is semi-bold, labelMedium has medium weight, and labelSmall is 11 sp with
        // +0.2 em spacing.
        Colors labelLargeStyle = Colors.copy(labelLarge, 0L, 0L, semiBold, labeledValue, 0L, 0L, null, 16777179);
        Colors labelMediumStyle = Colors.copy(labelMedium, 0L, 0L, FontWeight.MEDIUM, labeledValue, 0L, 0L, null, 16777179);
        Colors labelSmallStyle = Colors.copy(labelSmall, 0L, FileHasher.sp(11), null, labeledValue, FileHasher.em(0.2d), 0L, null, 16777053);
        defaults = new TextStyleHolder(headlineLargeStyle, headlineMediumStyle, headlineSmallStyle, titleLargeStyle, titleMediumStyle, titleSmallStyle, bodyLargeStyle, bodyMediumStyle, bodySmallStyle, labelLargeStyle, labelMediumStyle, labelSmallStyle, 7);
    }

    /**
     * Calls Colors.copy with its own mask and zero or null for every value argument.
     */
    public static final Colors copyStyle(Colors colors) {
        return Colors.copy(colors, 0L, 0L, null, null, 0L, 0L, null, 16777151);
    }
}
