// Stand-in: kotlinx.serialization's JsonNull under the renamed name JsonNullNode (bundled library code): INSTANCE is the served object.
package unnamed;

import kotlinx.serialization.json.JsonNull;

public final class JsonNullNode {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullNode() {
    }
}
