// Stand-in: Compose's SemanticsPropertyReceiver under the renamed name Event2 (bundled library code); set stores a semantics property, emit/addTag are the same call.
package unnamed;

public interface Event2 {
    void set(Object key, Object value);

    default void emit(Object key, Object value) {
        set(key, value);
    }

    default void addTag(Object key, Object value) {
        set(key, value);
    }

    /** The obfuscated spelling of set (customActions = ...). */
    default void e(Object key, Object value) {
        set(key, value);
    }
}
