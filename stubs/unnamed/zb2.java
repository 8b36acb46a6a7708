// Stand-in: kotlinx.serialization-json's Json (sealed there) under the renamed name zb2 (bundled library code).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

/**
 * First of the Json names (zb2 <- uc2 <- JsonFormat <- JsonCodec): every Json object is a JsonCodec holding a
 * served Json (`real`), to which each member hands on. a/config = configuration, b/serializersModule = module;
 * c = encodeToJsonElement, d = encodeToString, e = parseToJsonElement; `zb2.d` = Json.Default.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class zb2 extends unnamed.Json {
    // The one default instance is made here, in the first class of the chain (JsonCodec's own statics would see null).
    public static final JsonCodec d = new JsonCodec(Json.Default);
    public static final JsonCodec DEFAULT = d;
    public static final JsonCodec json = d;
    public static final JsonCodec instance = d;

    public final Json real;
    public final JsonConfiguration a;
    public final SerializersModule b;
    public final JsonConfiguration config;
    public final SerializersModule serializersModule;

    protected zb2(Json real) {
        super(new unnamed.Json.Configuration(real.getConfiguration().getUseAlternativeNames(), real.getConfiguration().getIgnoreUnknownKeys()));
        this.real = real;
        this.a = real.getConfiguration();
        this.b = real.getSerializersModule();
        this.config = this.a;
        this.serializersModule = this.b;
    }

    public final JsonElement c(SerializationStrategy serializer, Object value) {
        return real.encodeToJsonElement(serializer, value);
    }

    public final String d(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }

    public final JsonElement e(String text) {
        return real.parseToJsonElement(text);
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }

    /** decodeFromString under the spelling FunctionDispatcher kind 23 calls (the deserializer passed as the tree types it). */
    public final Object decode(Object deserializer, String text) {
        return decodeFromString((DeserializationStrategy) deserializer, text);
    }

    public final Object decodeFromString(DeserializationStrategy deserializer, String text) {
        return real.decodeFromString(deserializer, text);
    }

    public final JsonElement parseToJsonElement(String text) {
        return real.parseToJsonElement(text);
    }

    public final Object decodeFromJsonElement(DeserializationStrategy deserializer, JsonElement element) {
        return real.decodeFromJsonElement(deserializer, element);
    }

    public final JsonElement encodeToJsonElement(SerializationStrategy serializer, Object value) {
        return real.encodeToJsonElement(serializer, value);
    }
}
