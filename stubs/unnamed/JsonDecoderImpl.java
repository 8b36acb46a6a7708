// Stand-in: kotlinx.serialization-json's JsonDecoder under the tree's name JsonDecoderImpl (bundled library code).
package unnamed;

/** The served JsonDecoder; ma4 extends it. */
public interface JsonDecoderImpl extends kotlinx.serialization.json.JsonDecoder {
}
