package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a mini app view serves: the app bundle's files by path (in the bundle's order). */
public final class MiniAppScope {
    public final LinkedHashMap<String, byte[]> files;

    public MiniAppScope(Map<String, byte[]> files) {
        this.files = new LinkedHashMap<>(files);
    }
}
