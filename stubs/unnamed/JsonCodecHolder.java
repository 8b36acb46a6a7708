// Stand-in: kotlinx.serialization-json's Json.Default under the tree's name JsonCodecHolder (bundled library code).
package unnamed;

public final class JsonCodecHolder {
    public static final JsonCodec codec = zb2.d;

    private JsonCodecHolder() {
    }
}
