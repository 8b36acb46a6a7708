// Stand-in: Compose's Updater.set and its key-hash tail under the holder FormatUtils (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class FormatUtils {
    /** prefix + value (a string template, e.g. "build " + number). */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** A merged role (kcore): a string entry (hidden text; it shows its key). */
    public static final StringEntry disabledMessage = new StringEntry("disabledMessage");

    /** The notice of a voice room member removed from the call (VoiceMoveController): hidden text, it shows its key. */
    public static final StringEntry voiceRemovedMessage = new StringEntry("voiceRemovedMessage");

    /** Kotlin's checkNotNull failure: the exception to throw for a required value that was null. */
    public static IllegalStateException createException(String message) {
        return new IllegalStateException(message);
    }

    public static void setSlot(Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    public static void A(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void applyKeyHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void updateKeyHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void updateHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void updateIfChanged(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void updateCompositeKeyHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void setCompositeKey(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void setCompositeHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    public static void updateCompositeHash(Object remembered, qr1 composer, Object value, Function2 setter) {
        df1.A(remembered, composer, value, setter);
    }

    /** prefix + text + suffix (IndexedFunction's quoted hex). */
    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** a + b + c (an outlined string concatenation). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Relay.toString's spelling of concat(a, b, c). */
    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    /** a + x + b + y + c (an outlined string concatenation with two ints). */
    public static String concatWithInts(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }

    // kotlinx.serialization-json's put-into-a-JSON-map outlines (kt-b): content.put(key, JsonPrimitive(value)), the previous element back.

    public static Object putString(String value, String key, java.util.Map content) {
        return content.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    public static Object putField(String value, String key, java.util.Map content) {
        return content.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    public static Object putLong(Long value, java.util.Map content, String key) {
        return content.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    public static Object putNumber(Number value, java.util.Map content, String key) {
        return content.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    public static Object encodeField(String value, String key, java.util.Map content) {
        return content.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** prefix + value (the relay session ids "rs-1", "rs-2", ...). */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** sb.append(value).append(close).toString() (an outlined toString ending; kt-b). */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    /** builder.append(value).append(end).toString() (a data class's toString tail). */
    public static String appendFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** prefix + value (an outlined string concatenation). */
    public static String l(long value, String prefix) {
        return prefix + value;
    }

    /** first + second + third (a string template of three parts). */
    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** One data-class hashCode step for a float: (acc + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** sb.append(value).append(end).toString() (a data class toString's tail). */
    public static String v(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A row key: prefix, separator and value concatenated (StringBuilder append chain). */
    public static String rowKey(String prefix, String separator, String value) {
        return prefix + separator + value;
    }

    public static String concat(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }

    /** Appends two texts and builds (a data class toString's last field and ')'). */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The same with a boolean last field (AudioRouteUi). */
    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** a + b + c (a data class's toString; AddCommand, AlreadyMember). */
    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c (ErrorMessage's toString spelling). */
    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    /** sb.append(value).append(suffix).toString() (a toString's last part). */
    public static String appendWithSuffix(StringBuilder sb, String value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** new StringBuilder(a).append(b).append(c).append(d) (a data class toString's start). */
    public static StringBuilder startBuilder(String a, String b, String c, long d) {
        return new StringBuilder(a).append(b).append(c).append(d);
    }

    /** a + b + c + d + e (an outlined string concatenation). */
    /** a + b + c + d + e under the spelling WebxdcView and IndexedFunction use. */
    public static String concat(String a, String b, String c, String d, String e) {
        return concat5(a, b, c, d, e);
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** One data-class hashCode step for a float: (acc + Float.hashCode(value)) * multiplier. */
    public static int combineFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashStep(float value, int acc, int multiplier) {
        return combineFloat(value, acc, multiplier);
    }

    /** a + b + c (outlined string concatenations under the callers' spellings). */
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String surround(String a, String b, String c) {
        return a + b + c;
    }

    public static String p(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrapWith(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinWith(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatOf(String a, String b, String c) {
        return a + b + c;
    }

    /** list.add(text.lowercase(locale)). */
    public static boolean addLowercase(String text, java.util.Locale locale, java.util.ArrayList list) {
        return list.add(text.toLowerCase(locale));
    }

    public static boolean addLowerCase(String text, java.util.Locale locale, java.util.ArrayList list) {
        return addLowercase(text, locale, list);
    }

    /** Kotlin's checkNotNull failure: the exception the caller throws. */
    public static IllegalStateException missingValue(String message) {
        return new IllegalStateException(message);
    }

    /** sb.append(value).append(end).toString() (toString tails under the callers' spellings). */
    public static String finish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndFinish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** concat of four parts under the spelling ActionReducer uses. */
    public static String concat4(String a, String b, String c, String d) {
        return concat(a, b, c, d);
    }

    /** concatWithInts under the spelling checkToIndex uses. */
    public static String joinWithInts(String a, int x, String b, int y, String c) {
        return concatWithInts(a, x, b, y, c);
    }

    /**
     * Compose's detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag) (SyncCoroutine): the stand-in renderer
     * delivers no pointer events, so no drag can be followed.
     */
    public static Object trackDrag(Object scope, Object onDragStart, Object onDragEnd, Object onDragCancel, Object onDrag) {
        throw new UnsupportedOperationException("pointer input: the stand-in renderer delivers no pointer events");
    }
}
