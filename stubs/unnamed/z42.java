// Stand-in: an R8-merged class under the renamed name z42 (bundled library code): Material3's Icon.
package unnamed;

import standin.material.Material;

public class z42 {
    /** Icon(imageVector, contentDescription, modifier, tint): one placeholder shape in the tint. */
    public static void a(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        Material.icon(composer, icon, contentDescription, modifier, (defaults & 8) != 0 ? bi0.g : tint);
    }
}
