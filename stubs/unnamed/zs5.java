// Stand-in: Material3's LocalTypography under the renamed holder zs5 (bundled library code).
package unnamed;

import standin.material.Material;

public class zs5 {
    /** LocalTypography (an xs5). */
    public static final CompositionLocal a = Material.LOCAL_TYPOGRAPHY;
}
