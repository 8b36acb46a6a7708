// Stand-in machinery (Material layer): icons whose path data is not in the tree (library icons the minified build kept under renamed accessors): one placeholder vector each, named by its accessor, shown as a placeholder shape like every icon.
package standin.material;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.IconImage;

public final class Icons {
    private Icons() {
    }

    private static final ConcurrentHashMap<String, IconImage> ICONS = new ConcurrentHashMap<>();

    /** The one placeholder icon for a key. */
    public static IconImage named(String key) {
        return ICONS.computeIfAbsent(key, k -> new IconImage(k, 24f, 24f, 24f, 24f, false, Collections.emptyList()));
    }
}
