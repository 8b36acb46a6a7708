/*
 * Base for persistent lists whose edits (append, insert, replace, remove, filter) return new lists
 * instead of changing this one. Membership goes through indexOf, and both iterator forms start a
 * listIterator at index 0.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends BaseList {

    public abstract ImmutableListBase append(Object obj);

    public abstract ImmutableListBuilder builder();

    public abstract ImmutableListBase filterBy(ElementFilter filter);

    public abstract ImmutableListBase insertAt(int i, Object obj);

    public abstract ImmutableListBase removeAt(int i);

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained trivially, so the check returns true without iterating;
        // otherwise it stops at the first missing element.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract ImmutableListBase replaceAt(int i, Object obj);

    public ImmutableListBase withElements(Collection elements) {
        // The bulk add goes through the mutable builder and build(), so the result is a new list
        // holding whatever builder() starts with plus the elements.
        ImmutableListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new ListSlice(this, i, i2);
    }

    public ImmutableListBase() {
        super(0);
    }
}
