// Stand-in: Kotlin's list builders and listOf (CollectionsKt) under the name ListUtils, with the build's renamed spellings (bundled library code).
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class ListUtils {

    private ListUtils() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOfArray(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** LaunchedEffect(key1, key2, block) (RippleFactory's interaction collector). */
    public static void observe(Object key1, Object key2, Object block, qr1 composer) {
        standin.compose.Effects.launched(composer, new Object[]{key1, key2}, block);
    }

    // For HttpRequestCoroutine: a list's snapshot (toList).
    public static <T> List<T> snapshot(List<? extends T> items) {
        return new java.util.ArrayList<>(items);
    }
}
