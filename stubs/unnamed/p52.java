// Stand-in: Compose's ImageVector.Builder under the renamed name p52 (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class p52 {
    public final String name;
    public final boolean autoMirror;
    protected final ArrayList paths = new ArrayList();
    private boolean built;

    /** Builder(name, 24.dp, 24.dp, 24f, 24f, ...): sizes and viewport are 24; bit 0x80 of mask turns autoMirror off. */
    public p52(String name, int mask, boolean autoMirror) {
        this.name = name;
        this.autoMirror = (mask & 0x80) == 0 && autoMirror;
    }

    /** addPath(pathData, pathFillType, fill, ...) with the other stroke/alpha defaults. */
    public static p52 a(p52 builder, List pathData, int pathFillType, z95 fill, int mask) {
        builder.checkNotBuilt();
        builder.paths.add(new q52.Path(new ArrayList(pathData), pathFillType, fill));
        return builder;
    }

    /** build() */
    public q52 b() {
        checkNotBuilt();
        built = true;
        return new VectorIcon(name, 24f, 24f, 24f, 24f, autoMirror, paths);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }
}
