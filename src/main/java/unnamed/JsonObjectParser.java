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
}
