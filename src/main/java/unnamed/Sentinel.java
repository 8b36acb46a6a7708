package unnamed;

/** A unique marker object standing for "no value" (EmptyValues.EMPTY_VALUE); compared by identity. */
public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
