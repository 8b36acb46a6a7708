/*
 * Converts NIP-46 request data to and from JSON. parseParams turns a params array into strings,
 * and writeRequest builds {"id", "method", "params"} from a SignerRequest and hands it to the
 * encoder. The single INSTANCE holds no state.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** A NIP-46 request's JSON object {"id", "method", "params": [strings]} (BunkerMessageSerializer's request side). */
public final class BunkerRequestSerializer {
    public static final BunkerRequestSerializer INSTANCE = new BunkerRequestSerializer();

    private BunkerRequestSerializer() {
    }

    /** The params array's values as strings (a non-string value as its JSON text); none when absent or JSON null. */
    public String[] parseParams(JsonElement params) {
        if (params == null || params instanceof JsonNull) {
            return new String[0];
        }
        // Any non-null value that is not a JsonArray throws ClassCastException here.
        JsonArray array = (JsonArray) params;
        String[] out = new String[array.size()];
        for (int i = 0; i < out.length; i++) {
            JsonElement value = array.get(i);
            // String primitives give their raw content, so ["a"] yields a; other values keep their
            // JSON text, so [1,{"k":2}] yields 1 and {"k":2}.
            out[i] = value instanceof JsonPrimitive && ((JsonPrimitive) value).isString() ? ((JsonPrimitive) value).getContent() : value.toString();
        }
        return out;
    }

    public void writeRequest(kotlinx.serialization.json.JsonEncoder encoder, BunkerRequest request) {
        // Only a SignerRequest is accepted; any other BunkerRequest fails on this cast.
        SignerRequest signerRequest = (SignerRequest) request;
        // The LinkedHashMap keeps id, method and params in insertion order in the output.
        LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("id", JsonElementKt.JsonPrimitive(signerRequest.id));
        fields.put("method", JsonElementKt.JsonPrimitive(signerRequest.method));
        java.util.ArrayList<JsonElement> params = new java.util.ArrayList<>();
        for (String param : signerRequest.params) {
            params.add(JsonElementKt.JsonPrimitive(param));
        }
        fields.put("params", new JsonArray(params));
        encoder.encodeJsonElement(new JsonObject(fields));
    }
}
