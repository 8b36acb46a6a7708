// Stand-in: kotlinx.serialization's JsonDecoder under the renamed name ma4 (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonElement;

public interface ma4 extends aw0, kotlinx.serialization.json.JsonDecoder {
    default JsonElement p() {
        return decodeJsonElement();
    }
}
