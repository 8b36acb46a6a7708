/*
 * Converts bunker messages between JSON and objects for kotlinx.serialization, with JSON as the
 * only supported format. Decoding reads one whole JSON element and either builds a signer request
 * from its id, method and params or hands the object to BunkerResponseSerializer. Encoding does
 * the reverse, picking the request or response writer from the runtime subtype of the message.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;

// Serializer for BunkerMessage: objects with a "method" key are requests, all others are responses.
public final class BunkerMessageSerializer implements KSerializer {
    public static final BunkerMessageSerializer INSTANCE = new BunkerMessageSerializer();
    /**
     * Built once with no element descriptors, so the descriptor gives no per-field structure;
     * getDescriptor hands out this one shared instance.
     */
    public static final rz4 DESCRIPTOR = DescriptorBuilder.build("BunkerMessage", new ElementDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The casts mean only the JSON decoder is accepted; any other decoder fails with
        // ClassCastException before any key is read.
        JsonObject json = JsonConverter.asObject(((JsonDecoderImpl) decoder).decodeJsonElement());
        if (json.containsKey("method")) {
            String id = IconCache.getString(json, "id");
            return ComposeUtils.buildSignerRequest(
                    id,
                    IconCache.getString(json, "method"),
                    BunkerRequestSerializer.INSTANCE.parseParams(
                            (JsonElement) json.get("params")
                    )
            );
        }
        return BunkerResponseSerializer.INSTANCE.parseResponse(json);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null message throws NullPointerException here, before any subtype check.
        Objects.requireNonNull((BunkerMessage) obj);
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        if (obj instanceof BunkerRequest) {
            BunkerRequestSerializer.INSTANCE.writeRequest(jsonEncoder, (BunkerRequest) obj);
        } else if (obj instanceof PlainResponse) {
            BunkerResponseSerializer.INSTANCE.writeResponse(jsonEncoder, (PlainResponse) obj);
        } else {
            // A message that is neither a BunkerRequest nor a PlainResponse writes nothing and
            // goes to Errors.fail.
            Errors.fail("Unknown BunkerMessage type");
        }
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
