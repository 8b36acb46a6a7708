// Stand-in: Material3's progress indicators under the readable holder IconButtonUtils (bundled library code): indeterminate CircularProgressIndicator (indicator, progress, Icon) and LinearProgressIndicator (render).
package unnamed;

import standin.material.Material;

public final class IconButtonUtils {
    private IconButtonUtils() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), indeterminate. */
    public static void indicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        Material.progress(composer, Float.NaN, modifier);
    }

    public static void progress(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        indicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static void Icon(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        indicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate. */
    public static void render(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        Material.progress(composer, Float.NaN, modifier);
    }
}
