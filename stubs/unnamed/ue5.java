// Stand-in: an R8-merged class under the renamed name ue5 (bundled library code): Material3's Surface.
package unnamed;

import standin.material.Material;

public class ue5 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         Object content, Object composer, int changed, int defaults) {
        Material.surface(composer, modifier, (defaults & 4) != 0 ? bi0.g : color, (defaults & 8) != 0 ? bi0.g : contentColor, content);
    }
}
