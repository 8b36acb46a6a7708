// Stand-in: Kotlin's CollectionsKt functions as the minified build merged and renamed them, under the name CollectionsKt2 (bundled library code).
package unnamed;

import java.util.ArrayList;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Passes each call on to Kotlin's CollectionsKt under several names. Only joinToString's defaults,
 * flatten, containsAny and the two plus methods returning ArrayList run code of their own.
 */
public final class CollectionsKt2 {

    private CollectionsKt2() {
    }

    /**
     * joinToString with the build's default mask: bit 1 separator, 2 prefix, 4 postfix, 32 transform
     * take their defaults (", ", "", "", none); a null argument does too.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // The limit and truncated arguments are never taken from the caller: they stay at -1 and
        // "...", which are Kotlin's own defaults.
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        Function1 fn = (mask & 32) != 0 ? null : (Function1) transform;
        return CollectionsKt.joinToString(items, sep, pre, post, -1, "...", fn);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList plus(Iterable first, Iterable second) {
        List sum = first instanceof Collection ? CollectionsKt.plus((Collection) first, second) : CollectionsKt.plus(first, second);
        return sum instanceof ArrayList ? (ArrayList) sum : new ArrayList(sum);
    }

    public static List plusAll(Iterable first, Iterable second) {
        return plus(first, second);
    }

    public static List plusList(Iterable first, Iterable second) {
        return plus(first, second);
    }

    public static List plusElement(Iterable items, Object element) {
        return items instanceof Collection ? CollectionsKt.plus((Collection) items, element) : CollectionsKt.plus(items, element);
    }

    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object firstItem(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object pickOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object last(Iterable items) {
        return CollectionsKt.last(items);
    }

    public static Object lastOrNull(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object x0(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static int indexOf(List items, Object element) {
        return items.indexOf(element);
    }

    /** Iterable.indexOf(element). */
    public static int indexOf(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.indexOf(items, element);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List drop(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set W0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** flatten; an item that is not itself a collection stays as it is (MultiStepContinuation 11 passes lines). */
    public static List flatten(Iterable items) {
        // Kotlin's flatten casts each element to Iterable and would throw ClassCastException on
        // any other element. This stub adds such an element as one item instead.
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (item instanceof Iterable) {
                CollectionsKt.addAll(out, (Iterable) item);
            } else {
                out.add(item);
            }
        }
        return out;
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List L0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Comparable max(Iterable items) {
        return CollectionsKt.maxOrThrow((Iterable<Comparable>) items);
    }

    public static boolean addAllTo(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }

    /** Whether any element of items is in others. */
    public static boolean containsAny(Iterable items, Collection others) {
        for (Object item : items) {
            if (others.contains(item)) {
                return true;
            }
        }
        return false;
    }

    public static byte[] toByteArray(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** plus(element): the items with element after them (BoundAction 17 and 23). */
    public static ArrayList plus(Iterable items, Object element) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        out.add(element);
        return out;
    }
}
