// Stand-in: Compose's ImageVector under a readable name; the one implementation is q52 (bundled library code).
package unnamed;

import java.util.List;

public class VectorIcon extends q52 {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                      boolean autoMirror, List paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror, paths);
    }
}
