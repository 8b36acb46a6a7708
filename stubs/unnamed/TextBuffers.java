// Stand-in: Kotlin's StringBuilder.clear() under the renamed name TextBuffers (hands on to StringBuilderUtils).
package unnamed;

public final class TextBuffers {
    private TextBuffers() {
    }

    public static StringBuilder reset(StringBuilder builder) {
        return StringBuilderUtils.clear(builder);
    }
}
