/*
 * The change methods b, c, e, g, h and i build any new contents in a fresh array or builder and
 * return an r0 instead of assigning f. The result is a u75 while the size stays at 32 or below,
 * the shared g when the list becomes empty, a v74 when one element too many arrives, or a w74
 * builder's result when a bulk add overflows.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * List backed by a single array of at most 32 elements; growing past that
 * moves the extra element into a v74.
 */
public final class u75 extends r0 {
    /**
     * g is the one empty instance; h and g return it whenever the result would hold nothing.
     */
    public static final u75 g = new u75(new Object[0]);
    public final Object[] f;

    public u75(Object[] elements) {
        this.f = elements;
    }

    @Override public final int a() { return f.length; }

    @Override
    public final r0 b(int index, Object value) {
        Object[] e = this.f;
        tk0.m(index, e.length);
        // Inserting at index equal to the size is an append, so it goes to c.
        if (index == e.length) return c(value);
        if (e.length < 32) {
            Object[] result = new Object[e.length + 1];
            om.t0(e, result, 0, index, 6);
            om.p0(e, result, index + 1, index, e.length);
            result[index] = value;
            return new u75(result);
        }
        // The array is full, so the copy keeps length 32 and one element cannot fit. e[31], the
        // old last element, is moved to tail[0], and the v74 reports size 33.
        Object[] result = Arrays.copyOf(e, e.length);
        om.p0(e, result, index + 1, index, e.length - 1);
        result[index] = value;
        Object moved = e[31];
        Object[] tail = new Object[32];
        tail[0] = moved;
        return new v74(result, tail, e.length + 1, 0);
    }

    @Override
    public final r0 c(Object value) {
        Object[] e = this.f;
        if (e.length < 32) {
            Object[] result = Arrays.copyOf(e, e.length + 1);
            result[e.length] = value;
            return new u75(result);
        }
        // At 32 elements, e is passed to v74 unchanged, value starts a new 32-slot tail, and the
        // size becomes 33.
        Object[] tail = new Object[32];
        tail[0] = value;
        return new v74(e, tail, e.length + 1, 0);
    }

    @Override
    public final r0 e(Collection elements) {
        Object[] e = this.f;
        // The elements fit in one array when the combined size is at most 32: 30 + 2 stays a u75,
        // while 30 + 3 goes through the w74 builder.
        if (e.length + elements.size() <= 32) {
            Object[] result = Arrays.copyOf(e, e.length + elements.size());
            int idx = e.length;
            Iterator it = elements.iterator();
            while (it.hasNext()) { result[idx++] = it.next(); }
            return new u75(result);
        }
        w74 builder = f();
        builder.addAll(elements);
        return builder.c();
    }

    @Override public final w74 f() { return new w74(this, null, f, 0); }

    @Override
    public final r0 g(q0 predicate) {
        Object[] e = this.f;
        int write = e.length;
        Object[] result = e;
        boolean copied = false;
        // Nothing is copied until predicate.j first returns true; after that, kept elements are
        // packed at write. For example, with [a, b, c] and b matching, the copy is made at i = 1
        // with write = 1, then c lands at result[1] and write becomes 2.
        for (int i = 0; i < e.length; i++) {
            Object el = e[i];
            if ((Boolean) predicate.j(el)) {
                if (!copied) {
                    copied = true;
                    write = i;
                    result = Arrays.copyOf(e, e.length);
                }
            } else if (copied) {
                result[write++] = el;
            }
        }
        // If no element matched, this same object is returned; if every element matched, the
        // shared g is returned.
        if (write == e.length) return this;
        if (write == 0) return g;
        return new u75(om.v0(result, 0, write));
    }

    @Override
    public final Object get(int index) {
        Object[] e = this.f;
        tk0.k(index, e.length);
        return e[index];
    }

    @Override
    public final r0 h(int index) {
        Object[] e = this.f;
        tk0.k(index, e.length);
        // Removing the only element returns g rather than a new empty u75.
        if (e.length == 1) return g;
        Object[] result = Arrays.copyOf(e, e.length - 1);
        om.p0(e, result, index, index + 1, e.length);
        return new u75(result);
    }

    @Override
    public final r0 i(int index, Object value) {
        Object[] e = this.f;
        tk0.k(index, e.length);
        // The new value is set on a full copy, so this list keeps its old value at index.
        Object[] result = Arrays.copyOf(e, e.length);
        result[index] = value;
        return new u75(result);
    }

    @Override
    public final int indexOf(Object element) { return om.F0(this.f, element); }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] e = this.f;
        // Scans from the end. null matches only null slots, other values are compared with
        // element.equals, and -1 means not found.
        if (element == null) {
            for (int i = e.length - 1; i >= 0; i--) if (e[i] == null) return i;
        } else {
            for (int i = e.length - 1; i >= 0; i--) if (element.equals(e[i])) return i;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] e = this.f;
        tk0.m(index, e.length);
        return new ky(e, index, e.length);
    }
}
