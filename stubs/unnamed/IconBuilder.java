// Stand-in: Compose's ImageVector.Builder under a readable name; the one implementation is p52 (bundled library code).
package unnamed;

import java.util.List;

public class IconBuilder extends p52 {
    public IconBuilder(String name, int mask, boolean autoMirror) {
        super(name, mask, autoMirror);
    }

    public static IconBuilder addPath(IconBuilder builder, List pathData, int pathFillType, z95 fill, int mask) {
        p52.a(builder, pathData, pathFillType, fill, mask);
        return builder;
    }

    public VectorIcon build() {
        return (VectorIcon) b();
    }
}
