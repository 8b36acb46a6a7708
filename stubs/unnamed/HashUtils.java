// Stand-in: R8-outlined Kotlin helpers under the merged name HashUtils (data-class hash steps, StringBuilder appends; bundled code). Other roles may add members.
package unnamed;

public class HashUtils {
    /** One data-class hashCode step: (acc + value.hashCode()) * multiplier. */
    /** Outlined message builder: prefix + value + suffix, open for more. */
    public static StringBuilder appendBetween(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Outlined message builder: prefix + value + suffix, open for more. */
    public static StringBuilder appendLongBetween(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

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

    /** The same step under the spellings of the entity classes. */
    public static int combineString(String value, int acc, int multiplier) {
        return mixString(value, acc, multiplier);
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return mixLong(value, acc, multiplier);
    }

    /** sb.append(a).append(b).append(c).append(d) (a run of a data-class toString). */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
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

    /** prefix + value (a port's ":8080"). */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** CashuUtils.hexDigest's digest of a token's text: SHA-256 (Digests.sha256). */
    public static byte[] combine(byte[] data) {
        return Digests.sha256(data);
    }

    /** first to second (Kotlin's TuplesKt.to). */
    public static kotlin.Pair combine(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineMap(java.util.Map value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineList(java.util.List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int addStringHash(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int d(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** (acc + value.hashCode()) * multiplier (a non-null field). */
    public static int hashObject(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int addMapHash(java.util.Map value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addLongHash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** prefix + number + suffix (an outlined message). */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** StringsKt.trim(value).toString(); the second argument is the same string (a null check of the outline). */
    public static String trimmed(String value, String same) {
        return value.trim();
    }

    /** The signer login's spelling of trimmed (a typed relay URL, trimmed). */
    public static String normalizeUrl(String value, String same) {
        return trimmed(value, same);
    }

    /** LazyLayoutItemProvider.findIndexByKey(key, lastKnownIndex): the last index if its key still matches, else a scan, else -1. */
    public static int findIndexByKey(int lastKnownIndex, ItemProvider provider, Object key) {
        if (key == null) {
            return lastKnownIndex;
        }
        int count = provider.itemCount();
        if (lastKnownIndex >= 0 && lastKnownIndex < count && key.equals(provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        for (int i = 0; i < count; i++) {
            if (key.equals(provider.getKey(i))) {
                return i;
            }
        }
        return -1;
    }

    /** (hash + value.hashCode()) * multiplier, the data-class hash step. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One data-class hashCode step for a boolean (accumulator first). */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** One data-class hashCode step for an object (null hashes as 0). */
    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** text.trim() (the outlined call passes the text twice). */
    public static String normalizeInput(String text, String same) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    public static String normalize(String text, String same) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    /** text + n (an outlined string concatenation: a message ending in a number). */
    public static String withLength(int n, String text) {
        return text + n;
    }

    /** Kotlin's hash fold step for a Long field: (acc + value.hashCode()) * multiplier. */
    public static int c(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** MLS tree math: the left child of a parent node (ComposeUiHelpers2.left). */
    public static int leftChild(int node) {
        return ComposeUiHelpers2.left(node);
    }

    public static int rightChild(int node) {
        return ComposeUiHelpers2.right(node);
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** A data class hashCode step: (acc + text.hashCode()) * multiplier (BlindedMessage). */
    public static int stringHashStep(String text, int acc, int multiplier) {
        return (acc + text.hashCode()) * multiplier;
    }

    public static String l(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) (IceCandidateJson's toString start). */
    public static StringBuilder startToString(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** sb.append(value).append(end).toString() (a toString's int tail). */
    public static String appendIntAndEnd(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** One data-class hashCode step for a nullable field: (acc + (value == null ? 0 : value.hashCode())) * multiplier. */
    public static int addHashCode(String value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** sb.append(a).append(b).append(c).append(d) (a run of a data-class toString). */
    public static void appendPair(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** prefix + first + separator + second (an outlined message). */
    public static String joinNumbers(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix + first + separator + second (an outlined message). */
    public static String wrapTwoNumbers(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix + value (outlined messages under the callers' spellings). */
    public static String joinWith(int value, String prefix) {
        return prefix + value;
    }

    public static String formatType(int value, String prefix) {
        return prefix + value;
    }

    public static String describe(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) (data-class toString starts). */
    public static StringBuilder startString(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder beginString(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** sb.append(a).append(b).append(c).append(d) (a run of a data-class toString). */
    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** sb.append(value).append(end).toString() (a toString's long tail). */
    public static String endLong(long value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }

    /** Data-class hashCode steps of non-null fields: (acc + value.hashCode()) * multiplier. */
    public static int mixMap(java.util.Map value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineObject(java.util.List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashString(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int addListHash(java.util.ArrayList value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** Appends digits[nibble] and returns position + step (a hex loop's update step). */
    public static int appendChars(String digits, int nibble, StringBuilder builder, int position, int step) {
        return appendHexDigit(digits, nibble, builder, position, step);
    }

    public static int hashList(java.util.List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** prefix + value + suffix (a message with a number in it, WalletEventCodec). */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** new StringBuilder(prefix).append(value).append(suffix) (an outlined message start). */
    public static StringBuilder startBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** message + value (an outlined concatenation). */
    public static String concatInt(int value, String message) {
        return message + value;
    }

    /** AutoCloseable.close() with its checked exception passed on unchecked (Kotlin's closeFinally step). */
    public static void closeResource(AutoCloseable resource) {
        try {
            resource.close();
        } catch (Exception e) {
            throw HashUtils.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** prefix + number (okio's zip reader's message). */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    /** prefix + number + suffix for a long (WaitTimeoutException's message). */
    public static String wrapNumber(long number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** mls: "<first><a><second><b>" (Kotlin's index-order messages). */
    public static String describeOrder(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    /** mls: "<p1><a><p2><b><p3>" (Kotlin's range messages; the size follows). */
    public static String describeRange(String p1, int a, String p2, int b, String p3) {
        return p1 + a + p2 + b + p3;
    }

    /** Appends a packed colour as Color.toString, then the text (Shadow.toString; ui2). */
    public static StringBuilder appendColor(long color, String text, StringBuilder builder) {
        return builder.append(bi0.i(color)).append(text);
    }
}
