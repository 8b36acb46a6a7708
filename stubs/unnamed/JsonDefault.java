// Stand-in: kotlinx.serialization-json's Json.Default under the tree's name JsonDefault (bundled library code).
package unnamed;

public final class JsonDefault {
    public static final JsonCodec INSTANCE = zb2.d;

    private JsonDefault() {
    }
}
