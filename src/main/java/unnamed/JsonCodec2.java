/*
 * Encodes a Serializable2 into a JSON string using Serializable2's companion serializer and one
 * JsonCodec created once for all calls.
 */
package unnamed;

public abstract class JsonCodec2 {
    public static final JsonCodec json = Exceptions.createJson(new IndexedFunction(5));


    public static String serialize(Serializable2 value) {
        KSerializer kSerializerSerializer = (KSerializer) Serializable2.Companion.serializer();
        return json.encodeToString(kSerializerSerializer, value);
    }
}
