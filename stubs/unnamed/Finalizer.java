// Stand-in: R8-merged toolkit statics under the readable name Finalizer (bundled library code); materialize is aj0.W.
// Also the NWC/CLINK codecs' JSON-object getters (kotlinx.serialization-json's element accessors).
package unnamed;

import standin.compose.ModifierImpl;

public final class Finalizer {
    /** Room's createFlow: the query block re-run whenever one of the tables changes, as a CombinedFlow (case 3). */
    public static CombinedFlow observeTables(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return new CombinedFlow(RoomFlows.createFlow(db, tableNames, block), null, null, 3);
    }

    private Finalizer() {
    }

    /** lifecycle's createViewModel(modelClass) (ServiceFactory kind 0): a new instance through its no-argument constructor. */
    public static Service wrap(Class modelClass) {
        try {
            return (Service) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** LocalFocusManager.current: the focus of the composed view (the audio route button clears it before its menu opens). */
    public static ScopeHandle rememberHandle(Composer composer) {
        android.view.View view = (android.view.View) ((qr1) composer).j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        return (ScopeHandle) standin.compose.Effects.remember((qr1) composer, new Object[]{view}, () -> new ScopeHandle(view));
    }

    public static ModifierImpl materialize(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl materializeModifier(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl composed(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl resolveModifier(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl W(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl V(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    /**
     * LazyColumn(changed, defaults, state, contentPadding, verticalArrangement, horizontalAlignment, content,
     * composer, flingBehavior, modifier, ..., reverseLayout): every item shows as a child of one Column.
     */
    public static void lazyColumn(int changed, int defaults, Object state, Object contentPadding, Object arrangement,
                                  Object alignment, Object content, Object composer, Object flingBehavior, Object modifier,
                                  Object extra, boolean reverseLayout) {
        standin.compose.LazyLists.list(composer, modifier instanceof ek3 ? (ek3) modifier : bk3.f, true, content);
    }

    /** ContentType.from(hint): the autofill content type of an Android autofill hint. */
    public static ContentHint of(String hint) {
        return new ContentHint(hint);
    }

    /**
     * SelectionContainer { Text(text, style, color, maxLines, textAlign) } (key: the selection's owner); the plain
     * views show the text.
     */
    public static void selectableText(String text, String key, Object style, Object modifier, long color, Object overflow,
                                      int maxLines, Object textAlign, Object extra, Object composer, int changed, int defaults) {
        km5.b(text, modifier instanceof ek3 ? (ek3) modifier : null, color, 0L, null, null, null, 0L, textAlign, 0L, 0, true,
                maxLines, 1, style, composer, 0, 0, 0);
    }

    /** listSaver(save, restore): a Saver as TaskDispatcher's (kind, first, second) role (first saves, second restores). */
    public static TaskDispatcher S(Object save, Object restore) {
        return new TaskDispatcher(0, save, restore);
    }

    // ---- JSON-object getters (NwcRequestCodec, Nip47ResponseCodec, Nip47NotificationSerializer, ClinkDebitRequestAdapter) ----

    /** The decoder's element, which must be an object (SerializationException naming what otherwise). */
    public static kotlinx.serialization.json.JsonObject requireObject(Decoder decoder, String what) {
        kotlinx.serialization.json.JsonElement element = ((kotlinx.serialization.json.JsonDecoder) decoder).decodeJsonElement();
        if (!(element instanceof kotlinx.serialization.json.JsonObject)) {
            throw new kotlinx.serialization.SerializationException(what + " must be a JSON object");
        }
        return (kotlinx.serialization.json.JsonObject) element;
    }

    public static kotlinx.serialization.json.JsonObject decodeObject(Decoder decoder, String what) {
        return requireObject(decoder, what);
    }

    /** A string member (null when absent, JSON null or not a string). */
    public static String getString(kotlinx.serialization.json.JsonObject json, String key) {
        Object value = json.get(key);
        return value instanceof kotlinx.serialization.json.JsonPrimitive && ((kotlinx.serialization.json.JsonPrimitive) value).isString()
                ? ((kotlinx.serialization.json.JsonPrimitive) value).getContent() : null;
    }

    /** A whole-number member (null when absent or not a number). */
    public static Long getLong(kotlinx.serialization.json.JsonObject json, String key) {
        Object value = json.get(key);
        return value instanceof kotlinx.serialization.json.JsonPrimitive && !((kotlinx.serialization.json.JsonPrimitive) value).isString()
                ? kotlinx.serialization.json.JsonElementKt.getLongOrNull((kotlinx.serialization.json.JsonPrimitive) value) : null;
    }

    public static Integer getInt(kotlinx.serialization.json.JsonObject json, String key) {
        Long value = getLong(json, key);
        return value == null ? null : value.intValue();
    }

    public static Boolean getBoolean(kotlinx.serialization.json.JsonObject json, String key) {
        Object value = json.get(key);
        return value instanceof kotlinx.serialization.json.JsonPrimitive && !((kotlinx.serialization.json.JsonPrimitive) value).isString()
                ? kotlinx.serialization.json.JsonElementKt.getBooleanOrNull((kotlinx.serialization.json.JsonPrimitive) value) : null;
    }

    /** An object member (null when absent or not an object). */
    public static kotlinx.serialization.json.JsonObject getObject(kotlinx.serialization.json.JsonObject json, String key) {
        Object value = json.get(key);
        return value instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) value : null;
    }

    /** An array member's elements (null when absent or not an array). */
    public static java.util.ArrayList getArray(kotlinx.serialization.json.JsonObject json, String key) {
        Object value = json.get(key);
        return value instanceof kotlinx.serialization.json.JsonArray ? new java.util.ArrayList((kotlinx.serialization.json.JsonArray) value) : null;
    }

    public static java.util.ArrayList getObjectList(kotlinx.serialization.json.JsonObject json, String key) {
        return getArray(json, key);
    }

    /** An array member's string elements (others skipped). */
    public static java.util.ArrayList getStringArray(kotlinx.serialization.json.JsonObject json, String key) {
        java.util.ArrayList elements = getArray(json, key);
        if (elements == null) {
            return null;
        }
        java.util.ArrayList<String> strings = new java.util.ArrayList<>();
        for (Object element : elements) {
            if (element instanceof kotlinx.serialization.json.JsonPrimitive && ((kotlinx.serialization.json.JsonPrimitive) element).isString()) {
                strings.add(((kotlinx.serialization.json.JsonPrimitive) element).getContent());
            }
        }
        return strings;
    }

    public static java.util.ArrayList getStringList(kotlinx.serialization.json.JsonObject json, String key) {
        return getStringArray(json, key);
    }

    /** The "metadata" object as a map of its members (null without one). */
    public static java.util.LinkedHashMap getMetadata(kotlinx.serialization.json.JsonObject json) {
        kotlinx.serialization.json.JsonObject metadata = getObject(json, "metadata");
        return metadata == null ? null : DelayUtil.toMap(metadata);
    }

    public static java.util.LinkedHashMap getMap(kotlinx.serialization.json.JsonObject json) {
        return getMetadata(json);
    }

    public static String optString(kotlinx.serialization.json.JsonObject json, String key) {
        return getString(json, key);
    }

    public static Long optLong(kotlinx.serialization.json.JsonObject json, String key) {
        return getLong(json, key);
    }

    public static Integer optInt(kotlinx.serialization.json.JsonObject json, String key) {
        return getInt(json, key);
    }

    public static kotlinx.serialization.json.JsonObject optObject(kotlinx.serialization.json.JsonObject json, String key) {
        return getObject(json, key);
    }
}
