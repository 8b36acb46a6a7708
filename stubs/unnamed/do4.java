// Stand-in: a merged class of the minified build; `a` is kotlinx.serialization-json's Json.Default (bundled library code). Other members belong to their own roles.
package unnamed;

public final class do4 {
    public static final JsonCodec a = zb2.d;

    private do4() {
    }
}
