// Stand-in: R8-outlined Kotlin helpers under the merged name HashUtils (data-class hash steps, StringBuilder appends; bundled code). Other roles may add members.
package unnamed;

public class HashUtils {
    /** One data-class hashCode step: (acc + value.hashCode()) * multiplier. */
    public static int mixString(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int mixObject(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) (the start of a data-class toString). */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends chars.charAt(index) and returns position + step (a loop step of the hex and bech32 writers). */
    public static int appendCharAt(String chars, int index, StringBuilder builder, int position, int step) {
        builder.append(chars.charAt(index));
        return position + step;
    }

    public static int appendHexDigit(String digits, int nibble, StringBuilder builder, int position, int step) {
        return appendCharAt(digits, nibble, builder, position, step);
    }

    // kotlinx.serialization-json's JsonObjectBuilder.put outlines (kt-b): builder.put(key, element).

    public static kotlinx.serialization.json.JsonElement putLong(Long value, JsonBuilder builder, String key) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    public static kotlinx.serialization.json.JsonElement putNumber(Number value, JsonBuilder builder, String key) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** builder.put(key, JsonObject(content)). */
    public static kotlinx.serialization.json.JsonElement putMap(java.util.Map content, JsonBuilder builder, String key) {
        return builder.put(new kotlinx.serialization.json.JsonObject(content), key);
    }

    public static kotlinx.serialization.json.JsonElement putObject(java.util.Map content, JsonBuilder builder, String key) {
        return builder.put(new kotlinx.serialization.json.JsonObject(content), key);
    }

    /** kotlinx.serialization-json's JsonArrayBuilder.add(String) outline (kt-b): list.add(JsonPrimitive(value)). */
    public static boolean addString(String value, java.util.List list) {
        return list.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }
}
