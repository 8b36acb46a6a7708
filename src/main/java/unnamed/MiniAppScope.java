package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a mini app view serves: the app bundle's files by path (in the bundle's order). */
public final class MiniAppScope {
    public final LinkedHashMap<String, byte[]> files;
    /** The bundle manifest's name (AppBundle.name), null when it has none; the diagnostics report shows "?" then. */
    public String name;

    public MiniAppScope(Map<String, byte[]> files) {
        this.files = new LinkedHashMap<>(files);
    }
}
