// Stand-in: Compose's ImageVector under the readable name IconImage (bundled library code): the toolkit's placeholder icons (standin.material.Icons) are made of it.
package unnamed;

import java.util.List;

public class IconImage extends VectorIcon {
    public IconImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror, List nodes) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror, nodes);
    }
}
