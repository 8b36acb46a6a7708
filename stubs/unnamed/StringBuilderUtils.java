// Stand-in: Kotlin's StringBuilder.clear() (kotlin.text.StringsKt) under the renamed name StringBuilderUtils.
package unnamed;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder clear(StringBuilder builder) {
        return kotlin.text.StringsKt.clear(builder);
    }
}
