package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a mini app view serves: the app bundle's files by path (in the bundle's order). */
public final class MiniAppScope {
    public final LinkedHashMap<String, byte[]> files;
    /** The bundle manifest's name (AppBundle.name), null when it has none; the diagnostics report shows "?" then. */
    public String name;
    /** Where its realtime channel goes (a chat's app: the relays and the message's channel); null: the app has no peers. */
    public RealtimeTransport realtime;

    public MiniAppScope(Map<String, byte[]> files) {
        this.files = new LinkedHashMap<>(files);
    }
}
