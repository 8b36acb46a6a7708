// Stand-in: Kotlin's CollectionsKt helpers (merged, minified) under the name ListUtils2 (bundled library code): getOrNull, firstOrNull. Other helpers add their members.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class ListUtils2 {
    /** iterable.toList(). */
    public static java.util.List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** list.first(): the first element; throws NoSuchElementException when empty. */
    public static Object first(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    private ListUtils2() {
    }

    /** list.toList(): a copy (a later change to list leaves it as it was). */
    public static List copyOf(java.util.Collection list) {
        return CollectionsKt.toList(list);
    }

    /** iterable.sortedWith(comparator). */
    @SuppressWarnings("unchecked")
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** collection + other (a new list). */
    public static java.util.ArrayList plus(java.util.Collection list, Iterable other) {
        return new java.util.ArrayList(CollectionsKt.plus(list, other));
    }

    /** collection + element (a new list; WebRtcCallbackAdapter's registry). */
    public static java.util.ArrayList plus(java.util.Collection list, Object element) {
        return new java.util.ArrayList(CollectionsKt.plus(list, element));
    }

    /** list.getOrNull(index). */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** list.firstOrNull(). */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** collection.first() (NoSuchElementException when empty). */
    public static Object firstOf(java.util.Collection collection) {
        return CollectionsKt.first(collection);
    }

    /** list + other (a new list). */
    public static List plusAll(java.util.Collection list, Iterable other) {
        return CollectionsKt.plus(list, other);
    }

    /** zip: pairs by position, as long as the shorter list (BlindingUtils.combineHops). */
    public static java.util.ArrayList zip(java.util.List first, java.util.List second) {
        int n = Math.min(first.size(), second.size());
        java.util.ArrayList pairs = new java.util.ArrayList(n);
        for (int i = 0; i < n; i++) {
            pairs.add(new PairValue(first.get(i), second.get(i)));
        }
        return pairs;
    }

    /** A merged role (kcore): CoroutineDispatcher.safeIsDispatchNeeded. */
    public static boolean isDispatchNeeded(DispatchTarget dispatcher, kotlin.coroutines.CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    /** A merged role (kcore): CoroutineDispatcher.safeDispatch. */
    public static void dispatchSafely(DispatchTarget dispatcher, kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    /** iterable.distinct(). */
    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** iterable.toSet(). */
    public static java.util.Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * iterable.joinToString(separator, prefix, postfix, transform) with joinToString$default's mask (bit 1: separator ", ",
     * 2: prefix "", 4: postfix "", 8 and 16: no limit).
     */
    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** iterable.take(n). */
    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** Intrinsics.areEqual (a boxed int compared as an Object). */
    public static boolean objectsEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
