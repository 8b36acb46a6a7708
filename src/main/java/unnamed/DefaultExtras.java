/*
 * ExtrasMap that starts as a copy of another map's entries and looks keys up in its own entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DefaultExtras extends ExtrasMap {
    /**
     * The int argument is ignored, and extras start from ExtraDefaults.DEFAULT.
     */
    public DefaultExtras(int i) {
        this(ExtraDefaults.DEFAULT);
    }

    public DefaultExtras(ExtrasMap extrasMap) {
        super();
        extrasMap.getClass();
        LinkedHashMap initialExtras = extrasMap.entries;
        initialExtras.getClass();
        this.entries.putAll(initialExtras);
    }

    @Override
    public final Object get(ExtraKey key) {
        return this.entries.get(key);
    }
}
