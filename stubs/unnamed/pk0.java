// Stand-in: the minified build's merged static class pk0 (bundled library code): j = Json { } (kotlinx.serialization-json's builder function). Other helpers add their members.
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class pk0 {
    private pk0() {
    }

    /** Json(from = Json.Default) { configure(builder) }. */
    public static JsonCodec j(Function1 configure) {
        return JsonCodec.build(configure);
    }
}
