// Stand-in: R8-outlined helpers under the merged name CommonHelpers; these members are kotlinx.serialization-json's put-into-a-JSON-map outlines (bundled library code). Other roles may add members.
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;

public class CommonHelpers {
    /** content.put(key, JsonPrimitive(value)), the previous element back. */
    public static Object putString(String value, String key, Map content) {
        return content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static Object putNumber(Number value, Map content, String key) {
        return content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** sb.append(value).append(tail).toString() (an outlined toString ending). */
    public static String appendAndClose(StringBuilder sb, boolean value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    /** The IllegalStateException a caller throws (an outlined check). */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The rumor event as its NIP-01 JSON object text (the seal's plaintext in MultiModeHandler.fetchTags). */
    public static String encodeSender(Object rumor) {
        return BaseRumorEventCompanion.toJsonObject((BaseRumorEvent) rumor).toString();
    }
}
