package unnamed;

/**
 * A merged class of the minified build; its case 23 (and 2, 25) is a lock object, the same role as
 * AnnounceLock, which it extends so the relay link's mutex is both. Other roles (PlatformConfig's
 * kinds 3 and 4) add their members here.
 */
public class JsonObjectParser extends AnnounceLock {
    public JsonObjectParser(int kind) {
        super(kind);
    }

    /**
     * The "key value" lines stored under Keys.relaysKey (MultiStepContinuation case 11 writes them) as key -> values, in line
     * order; an empty map when nothing is stored (ccu).
     */
    public static java.util.LinkedHashMap parse(String text) {
        java.util.LinkedHashMap<String, java.util.List<String>> map = new java.util.LinkedHashMap<>();
        if (text == null) {
            return map;
        }
        for (String line : text.split("\n")) {
            int space = line.indexOf(' ');
            if (space > 0) {
                map.computeIfAbsent(line.substring(0, space), key -> new java.util.ArrayList<>()).add(line.substring(space + 1));
            }
        }
        return map;
    }

    /** The ciphersuite a leaf's account identity proof is checked against (ComposeUtils): the app's groups' suite. */
    public static CipherSuite defaultCipherSuite() {
        return CipherSuites.DEFAULT;
    }

    // --- added for ContinuationDispatcher kind 13: the platform default's settings, a state read by value ---

    /** A settings state: value is what was last set (null until then). */
    public static final class Settings {
        public volatile Object value;
    }

    private final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }
}
