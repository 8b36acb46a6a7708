// Stand-in: kotlinx.collections.immutable's PersistentVector under the renamed name v74 (bundled library code): more than 32
// elements, as a trie of 32-slot arrays (root, shift) and a tail. The stand-in keeps the same elements in one flat array
// (read from the trie when made from it) and makes each edited list from a copy.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class v74 extends r0 {
    final Object[] elements;

    /** PersistentVector(root, tail, size, rootShift). */
    public v74(Object[] root, Object[] tail, int size, int shift) {
        int tailSize = size - ((size - 1) & ~31);
        Object[] flat = new Object[size];
        int[] at = {0};
        flatten(root, shift, flat, at, size - tailSize);
        System.arraycopy(tail, 0, flat, size - tailSize, tailSize);
        this.elements = flat;
    }

    v74(Object[] elements) {
        this.elements = elements;
    }

    private static void flatten(Object[] node, int shift, Object[] out, int[] at, int limit) {
        for (Object child : node) {
            if (at[0] >= limit || child == null) {
                return;
            }
            if (shift == 0) {
                out[at[0]++] = child;
            } else {
                flatten((Object[]) child, shift - 5, out, at, limit);
            }
        }
    }

    /** The list of these elements: a small one (u75) up to 32. */
    static r0 of(Object[] elements) {
        return elements.length <= 32 ? new u75(elements) : new v74(elements);
    }

    private ArrayList copy() {
        return new ArrayList(Arrays.asList(elements));
    }

    @Override
    public int a() {
        return elements.length;
    }

    @Override
    public Object get(int index) {
        tk0.k(index, elements.length);
        return elements[index];
    }

    @Override
    public r0 b(int index, Object value) {
        tk0.m(index, elements.length);
        ArrayList list = copy();
        list.add(index, value);
        return of(list.toArray());
    }

    @Override
    public r0 c(Object value) {
        Object[] grown = Arrays.copyOf(elements, elements.length + 1);
        grown[elements.length] = value;
        return new v74(grown);
    }

    @Override
    public r0 e(Collection added) {
        ArrayList list = copy();
        list.addAll(added);
        return of(list.toArray());
    }

    @Override
    public w74 f() {
        return new w74(this, null, null, 0);
    }

    @Override
    public r0 g(q0 predicate) {
        ArrayList kept = new ArrayList();
        for (Object element : elements) {
            if (!(Boolean) predicate.j(element)) {
                kept.add(element);
            }
        }
        return kept.size() == elements.length ? this : of(kept.toArray());
    }

    @Override
    public r0 h(int index) {
        tk0.k(index, elements.length);
        ArrayList list = copy();
        list.remove(index);
        return of(list.toArray());
    }

    @Override
    public r0 i(int index, Object value) {
        tk0.k(index, elements.length);
        Object[] copy = elements.clone();
        copy[index] = value;
        return new v74(copy);
    }

    @Override
    public ListIterator listIterator(int index) {
        tk0.m(index, elements.length);
        return new ky(elements, index, elements.length);
    }
}
