/*
 * Key made of a set of items plus an optional extras object. Two keys are equal when their item
 * sets are equal and their extras match through ComposeUiHelpers2.objectsEqual. The pair
 * constructor wraps both values in a two-item list, stores that list as the only member of a
 * one-element set, and leaves extras null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class CompositeKey {

    public final Set items;

    public final CollectionUtil extras;

    public final static CompositeKey EMPTY;

    public CompositeKey(final Set list, CollectionUtil collectionUtil) {
        this.items = list;
        this.extras = collectionUtil;
    }

    /** Compose's JoinedKey(left, right) role (IndexedTask's key of a group with an object key): one item, the pair. */
    public CompositeKey(Object left, Object right) {
        this(java.util.Collections.singleton(java.util.Arrays.asList(left, right)), null);
    }

    public boolean equals(Object obj) {
        CompositeKey compositeKey;
        return (obj instanceof CompositeKey) && 
                (compositeKey = (CompositeKey) obj).items.equals(this.items)
                && ComposeUiHelpers2.objectsEqual(compositeKey.extras, this.extras);
    }

    public int hashCode() {
        // Offsets and scales the item-set hash, then adds the extras hash, or 0 when extras is
        // null, so keys that are equal hash alike.
        return (this.items.hashCode() + 1517) * 41 + (this.extras != null ? this.extras.hashCode() : 0);
    }

    static {
        ArrayList emptyList = new ArrayList<>();
        // EMPTY has no extras, and its item set is built from an empty list.
        EMPTY = new CompositeKey(CollectionsKt2.toSet(emptyList), null);
    }
}
