/*
 * A read-only map with no entries, built once as INSTANCE. Because entrySet always returns the
 * empty set, the size, get and containsKey inherited from AbstractMap all report an empty map, and
 * put throws UnsupportedOperationException.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyMapSingleton extends java.util.AbstractMap<Object, Object> {

    /** Kotlin's EmptyMap: no entries. */
    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }

    public static final EmptyMapSingleton INSTANCE;

    static {
        EmptyMapSingleton instance = new EmptyMapSingleton();
        new LinkedHashMap<>();
        INSTANCE = instance;
    }

}
