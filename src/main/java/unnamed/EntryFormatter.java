package unnamed;

import java.util.Map;

/** Formats a map entry for joinToString (kind 19: a keyset entry as its public key, the value). */
public final class EntryFormatter implements qq1 {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object entry) {
        if (this.kind == 19) {
            return (String) ((Map.Entry) entry).getValue();
        }
        throw new IllegalStateException("EntryFormatter kind " + this.kind + " has no body");
    }
}
