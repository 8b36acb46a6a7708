// Stand-in: Kotlin's CollectionsKt (merged, minified) under the name CollectionOps (bundled library code); other roles add their members.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionOps {
    private CollectionOps() {
    }

    /** last(list): throws NoSuchElementException when empty. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** toMutableList(collection): a new ArrayList of the elements. */
    public static List toMutableList(java.util.Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
    /** iterable.toList(). */
    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** iterable.first(): fails on an empty one. */
    public static Object first(Iterable items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** items.joinToString(separator, prefix, postfix) (a null prefix or postfix is empty; mask: the defaulted arguments). */
    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        boolean firstItem = true;
        for (Object item : items) {
            if (!firstItem) {
                out.append(separator);
            }
            firstItem = false;
            out.append(item);
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }

    /** CollectionsKt.sortedWith(iterable, comparator): a new sorted list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** collection.toLongArray(). */
    public static long[] toLongArray(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.toLongArray(items);
    }

    /** collection.toByteArray(). */
    public static byte[] toByteArray(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.toByteArray(items);
    }
}
