// Stand-in: kotlinx.serialization-json's Json under the tree's name JsonCodec (bundled library code).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/** The one Json class (each Json name is a superclass): a served Json under every spelling the tree uses. */
@SuppressWarnings("rawtypes")
public class JsonCodec extends JsonFormat implements PayloadParser {
    // DEFAULT, json, instance: zb2's (Json.Default).
    /** Json.Default (the group call's socket listener decodes the SFU's messages with it). */
    public static final JsonCodec DEFAULT = new JsonCodec(Json.Default);


    public JsonCodec(Json real) {
        super(real);
    }

    /** Json(configuration, module) as the tree's own Json builder makes it. */
    public JsonCodec(JsonConfig configuration, SerializersModule module) {
        this(JsonKt.Json(Json.Default, builder -> {
            configuration.applyTo(builder);
            builder.setSerializersModule(module);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Json { configure(builder) } with the tree's builder (StatementBinder/JsonBuilder) handed to configure. */
    public static JsonCodec build(kotlin.jvm.functions.Function1 configure) {
        JsonBuilder builder = new JsonBuilder();
        configure.invoke(builder);
        return new JsonCodec(JsonKt.Json(Json.Default, real -> {
            builder.applyTo(real);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public final JsonElement parse(String text) {
        return parseToJsonElement(text);
    }

    public final JsonElement parseToElement(String text) {
        return parseToJsonElement(text);
    }

    public final Object decodeFromElement(DeserializationStrategy deserializer, JsonElement element) {
        return decodeFromJsonElement(deserializer, element);
    }

    public final String encode(SerializationStrategy serializer, Object value) {
        return encodeToString(serializer, value);
    }
}
