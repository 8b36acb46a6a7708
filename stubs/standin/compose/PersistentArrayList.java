// Stand-in (Compose runtime): the persistent list the tree's ImmutableListBase names (kotlinx.collections.immutable's vector), as an immutable array: every edit copies.
package standin.compose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import unnamed.ElementFilter;
import unnamed.ImmutableListBase;
import unnamed.ImmutableListBuilder;

public final class PersistentArrayList extends ImmutableListBase {
    public static final PersistentArrayList EMPTY = new PersistentArrayList(new Object[0]);

    /**
     * A flat array copied whole on every edit, unlike the kotlinx vector, which shares structure
     * between versions so an edit copies only a small part.
     */
    private final Object[] elements;

    PersistentArrayList(Object[] elements) {
        this.elements = elements;
    }

    public static PersistentArrayList of(Collection elements) {
        return elements.isEmpty() ? EMPTY : new PersistentArrayList(elements.toArray());
    }

    @Override
    public int getSize() {
        return elements.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + elements.length);
        }
        return elements[index];
    }

    @Override
    public ImmutableListBase append(Object element) {
        Object[] next = Arrays.copyOf(elements, elements.length + 1);
        next[elements.length] = element;
        return new PersistentArrayList(next);
    }

    @Override
    public ImmutableListBase insertAt(int index, Object element) {
        ArrayList list = new ArrayList(this);
        list.add(index, element);
        return of(list);
    }

    @Override
    public ImmutableListBase removeAt(int index) {
        ArrayList list = new ArrayList(this);
        list.remove(index);
        return of(list);
    }

    @Override
    public ImmutableListBase replaceAt(int index, Object element) {
        get(index);
        Object[] next = elements.clone();
        next[index] = element;
        return new PersistentArrayList(next);
    }

    @Override
    public ImmutableListBase filterBy(ElementFilter filter) {
        ArrayList kept = new ArrayList();
        for (Object element : elements) {
            if (!Boolean.TRUE.equals(filter.invoke(element))) {
                kept.add(element);
            }
        }
        return kept.size() == elements.length ? this : of(kept);
    }

    @Override
    public ImmutableListBuilder builder() {
        return new Builder(this);
    }

    /** The builder: a copy to edit; build() gives this list back when nothing changed. */
    static final class Builder extends ArrayList implements ImmutableListBuilder {
        private final PersistentArrayList source;

        Builder(PersistentArrayList source) {
            super(source);
            this.source = source;
        }

        @Override
        public ImmutableListBase build() {
            return source.equals(this) ? source : of(this);
        }
    }
}
