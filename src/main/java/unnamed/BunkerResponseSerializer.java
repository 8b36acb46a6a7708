/*
 * Converts JSON objects carrying id, result and error fields into response objects and back, as a
 * kotlinx KSerializer. deserialize reads one JSON element, requires it to be an object and passes
 * it to parseResponse, which sorts the result into a PlainResponse or a ResolvedResponse.
 * serialize casts the value and passes it to writeResponse. Both directions use the same three
 * field names. Since parseResponse returns either type as a PlainResponse, ResolvedResponse must
 * be assignable to PlainResponse.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class BunkerResponseSerializer implements KSerializer {
    public static final BunkerResponseSerializer INSTANCE = new BunkerResponseSerializer();
    /**
     * Class descriptor named "BunkerResponse", built with an empty element array.
     */
    public static final ClassSerialDescriptor descriptor = DescriptorBuilder.buildClassDescriptor("BunkerResponse", new SerialDescriptor[0], new ActionHandler(10));

    /**
     * Checks run in a fixed order and the first match wins. A result of "auth_url" keeps all three
     * fields as a PlainResponse, even when error is set. Otherwise any error wins and drops the
     * result. Then "ack", "pong", a 64-character hex string, and text starting with '{' each
     * become a ResolvedResponse. For example, {"id":"7","result":"pong"} gives
     * ResolvedResponse("7", "pong", null). Anything else, including both fields absent, falls back
     * to PlainResponse(id, result, error).
     */
    public static PlainResponse parseResponse(JsonObject json) {
        String id = IconCache.getStringField(json, "id");
        JsonElement resultEl = (JsonElement) json.get("result");
        String result = null;
        // A missing field and an explicit JSON null are treated alike: both leave the value null.
        if (resultEl != null && !(resultEl instanceof JsonNull)) {
            result = JsonConverter.toPrimitive(resultEl).getContent();
        }
        JsonElement errorEl = (JsonElement) json.get("error");
        String error = null;
        if (errorEl != null && !(errorEl instanceof JsonNull)) {
            error = JsonConverter.toPrimitive(errorEl).getContent();
        }
        if (ComposeUiHelpers2.objectsEqual(result, "auth_url")) {
            return new PlainResponse(id, result, error);
        }
        if (error != null) {
            return new ResolvedResponse(id, null, error);
        }
        if (result != null) {
            if (result.equals("ack")) {
                return new ResolvedResponse(id, "ack", null);
            }
            if (result.equals("pong")) {
                return new ResolvedResponse(id, "pong", null);
            }
            if (result.length() == 64 && HexUtils.isHex(result)) {
                return new ResolvedResponse(id, result, null);
            }
            // A result that looks like JSON is first read as a single event. An event with empty
            // content is rejected, so it falls through to the map attempt. On success the stored
            // result is the re-encoded event, not the original text.
            if (result.length() > 0 && result.charAt(0) == '{') {
                try {
                    BaseRumorEvent.Companion.getClass();
                    BaseRumorEvent event = JsonParser.parse(result);
                    if (event.content.length() == 0) {
                        throw new IllegalStateException("Invalid event");
                    }
                    String eventJson = DelayUtil.toJson(event);
                    return new ResolvedResponse(id, eventJson, null);
                } catch (Exception e) {
                    try {
                        // Second attempt: decode the text as a map using a serializer pair built
                        // from JsonDefaults and Event's serializer, then encode it back with the
                        // same kind of pair, so the result is again a re-serialized string. Any
                        // exception here leaves the raw result for the final PlainResponse.
                        JsonFormat jsonConfig = JsonDefault.INSTANCE;
                        jsonConfig.getClass();
                        JsonDefaults keySerializer = JsonDefaults.INSTANCE;
                        SerializerHolder serializerHolder = Event.Companion;
                        KSerializer eventSerializer = serializerHolder.serializer();
                        KotlinSerializer serializer = new KotlinSerializer(keySerializer, eventSerializer);
                        Object decoded = jsonConfig.decodeFromString(serializer, result);
                        Map eventMap = (Map) decoded;
                        eventMap.getClass();
                        KSerializer mapSerializer = serializerHolder.serializer();
                        KotlinSerializer mapSerializerWrapper = new KotlinSerializer(keySerializer, mapSerializer);
                        String mapJson = jsonConfig.encodeToString(mapSerializerWrapper, eventMap);
                        return new ResolvedResponse(id, mapJson, null);
                    } catch (Exception mapException) {
                        // Not decodable as a map either: fall back to the raw result below.
                    }
                }
            }
        }
        return new PlainResponse(id, result, error);
    }

    /**
     * Builds the output object in insertion order id, result, error. Result and error are left out
     * entirely when null rather than written as JSON null, so parseResponse reads them back as
     * null. The encoder must be a JsonEncoder or the cast fails.
     */
    public static void writeResponse(Encoder encoder, PlainResponse response) {
        response.getClass();
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        LinkedHashMap mutableMap = new LinkedHashMap();
        JsonElement idElement = (JsonElement) FormatUtils.putField(response.id, "id", mutableMap);
        String result = response.result;
        if (result != null) {
            JsonElement resultElement = (JsonElement) FormatUtils.putField(result, "result", mutableMap);
        }
        String error = response.error;
        if (error != null) {
            JsonElement errorElement = (JsonElement) FormatUtils.putField(error, "error", mutableMap);
        }
        JsonObject jsonObj = new JsonObject(mutableMap);
        jsonEncoder.encode(jsonObj);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoderImpl jsonDecoder = (JsonDecoderImpl) decoder;
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonObject jsonObj = JsonConverter.toJsonObject(element);
        return parseResponse(jsonObj);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlainResponse response = (PlainResponse) value;
        writeResponse(encoder, response);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
