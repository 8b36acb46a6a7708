// Stand-in: one registered Coil keyer with the data type it takes (bundled library code).
package unnamed;

public final class KeyerEntry {
    public final Object keyer;
    public final Object type;

    public KeyerEntry(CacheKeyer keyer, Class<?> type) {
        this.keyer = keyer;
        this.type = type;
    }
}
