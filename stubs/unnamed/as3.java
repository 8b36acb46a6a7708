// Stand-in: kotlinx.serialization-json's Json.Default object under the renamed name as3 (bundled library code); instance is the one default Json (zb2.d).
package unnamed;

public final class as3 {
    public static final JsonCodec instance = zb2.d;
    /** A run of whitespace: the pattern dy1.j collapses in a typed name (ComposeContentLambda 20/21). */
    public static final xk4 a = new xk4("\\s+");

    private as3() {
    }
}
