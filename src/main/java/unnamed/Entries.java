package unnamed;

import java.util.Map;

/** An immutable map of entries held in a state; an edit makes a new Entries with the changed map. */
public final class Entries {
    public final Map entries;

    public Entries(Map entries) {
        this.entries = entries;
    }
}
