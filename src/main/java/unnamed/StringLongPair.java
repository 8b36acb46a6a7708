/*
 * An immutable pair of a string key and a boxed Long count, which may be null.
 */
package unnamed;

public final class StringLongPair {
    public final String key;
    public final Long count;

    public StringLongPair(String key, Long count) {
        this.key = key;
        this.count = count;
    }
}
