// Stand-in: kotlinx.serialization's JsonEncoder under the renamed name qc2 (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonElement;

public interface qc2 extends td1, kotlinx.serialization.json.JsonEncoder {
    default void y(JsonElement element) {
        encodeJsonElement(element);
    }
}
