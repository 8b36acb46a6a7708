// Stand-in: Kotlin's CollectionsKt.addAll(collection, iterable) under the name CollectionAdds (bundled library code).
package unnamed;

import java.util.Collection;

public final class CollectionAdds {
    private CollectionAdds() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
