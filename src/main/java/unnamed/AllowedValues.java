/*
 * Collects ValueCatalog.INSTANCE.allValues() into one shared HashSet when the class loads, so
 * duplicate values collapse to one entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class AllowedValues {
    public static final HashSet allowedKeys = new HashSet(Arrays.asList(ValueCatalog.INSTANCE.allValues()));
}
