// Stand-in: kotlinx.serialization's JsonDecoder under the renamed name ma4 (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonElement;

/** p = decodeJsonElement. */
public interface ma4 extends aw0, JsonDecoderImpl {
    default JsonElement p() {
        return decodeJsonElement();
    }
}
