// Stand-in: kotlinx.serialization-json's Json.Default object under the renamed name as3 (bundled library code); instance is the one default Json (zb2.d).
package unnamed;

public final class as3 {
    public static final JsonCodec instance = zb2.d;

    private as3() {
    }
}
