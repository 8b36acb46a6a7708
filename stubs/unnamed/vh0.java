// Stand-in: kotlin's CollectionsKt (merged, minified) under the name vh0 (bundled library code): k0 = toList, G0 = plus, i0 = chunked. Other helpers add their members.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class vh0 {
    private vh0() {
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults mask (CollectionsKt2.joinToString). */
    public static String v0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        return CollectionsKt2.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> k0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** sorted() (mls: MlsGroupBuilder's relay list) */
    public static <T extends Comparable<? super T>> List<T> K0(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    public static List G0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List i0(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /** list.last() */
    public static Object w0(java.util.List list) {
        return CollectionsKt.last(list);
    }

    /** collection + element */
    public static java.util.ArrayList H0(Collection collection, Object element) {
        return (java.util.ArrayList) CollectionsKt.plus(collection, element);
    }

    /** CollectionsKt.contains(Iterable, element) (db2: DbQueryFunction's tag predicates). */
    public static boolean D0(java.util.List list, Object element) {
        return kotlin.collections.CollectionsKt.contains(list, element);
    }

    /** sortedWith(comparator) */
    public static List L0(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toList() */
    public static List S0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableSet() (a LinkedHashSet) */
    public static java.util.Set W0(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** dropLast(1): all but the last element */
    public static List m0(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** toByteArray() of a collection of Bytes */
    public static byte[] O0(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** first() */
    public static Object o0(List items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull() */
    public static Object q0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** getOrNull(index) */
    public static Object r0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** joinTo$default(buffer, separator, transform): a null argument takes the default. */
    public static Appendable u0(Iterable items, Appendable buffer, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, separator == null ? ", " : separator, "", "", -1, "...", transform);
    }
}
