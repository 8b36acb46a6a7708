// Stand-in: R8-merged helpers under the name DelayUtil; here the bundled Nostr library's event id hashing (bundled library code). Other roles add their members.
// (toMap/toJsonObject/toJsonElement: kotlinx.serialization-json's element conversions for the NWC codecs).
package unnamed;

public final class DelayUtil {
    private DelayUtil() {
    }

    /** The NIP-01 event id bytes: SHA-256 of [0, pubkey, created_at, kind, tags, content]. */
    public static byte[] serialize(String pubkey, long createdAt, int kind, String[][] tags, String content) {
        return Digests.sha256(EventSerializer.serialize(pubkey, createdAt, kind, tags, content).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** currentValueOf(local) on a modifier node (EventHandler kind 15): the stand-in's nodes hold no composition locals. */
    public static Object readLocal(Object node, Object key) {
        throw new UnsupportedOperationException("composition local " + key + " on a node: not in the stand-in");
    }

    /** currentValueOf(local) under the name DeferredAction calls. */
    public static Object resolve(Object node, Object key) {
        return readLocal(node, key);
    }

    /** Offset.round(): an Offset (float bits, x high) as an IntOffset (ints, x high), each half rounded. */
    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** An icon whose path data is not in the tree (ProgressLabelContent's badge): a placeholder vector named by its accessor. */
    public static VectorIcon iconVector() {
        return standin.material.Icons.named("DelayUtil.iconVector");
    }

    /** A new scope for a peer session: a supervisor job on the default dispatcher (DmPeerSession.scope). */
    public static SessionScope create() {
        return new SessionScope();
    }

    /** An event's NIP-01 JSON object as text (BunkerResponseSerializer). */
    public static String toJson(BaseRumorEvent event) {
        return BaseRumorEventCompanion.toJsonObject(event).toString();
    }

    /** currentValueOf(local) under the name AdaptiveLayoutNode calls (see readLocal). */
    public static Object valueOf(Object node, Object key) {
        return readLocal(node, key);
    }

    /** Compose's awaitEachGesture(scope, block) (PointerDragHandler2, a vertical drag's block): see execute. */
    public static Object awaitGestures(Object scope, Object callbacks, kotlin.coroutines.Continuation continuation) {
        return execute((EventChannel2) scope, (kotlin.jvm.functions.Function2) callbacks, continuation);
    }

    /** Compose's invalidateDraw(node): the stand-in draws nothing, so there is nothing to redraw. */
    public static void invalidateDraw(Object node) {
    }

    /** The suspend method SuspendContinuation7 re-enters (flow, scope, completion): body not in the tree. */
    public static Object delay(Object flow, Object scope, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("DelayUtil.delay: body not in the tree");
    }

    // ---- the NWC codecs' metadata maps: a JSON object's members as a map (values stay JSON elements) ----

    public static java.util.LinkedHashMap toMap(kotlinx.serialization.json.JsonObject json) {
        return new java.util.LinkedHashMap(json);
    }

    /** A map as a JSON object: JSON elements as they are, strings, numbers, booleans, maps and lists converted, null as JSON null. */
    public static kotlinx.serialization.json.JsonObject toJsonObject(java.util.Map map) {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> members = new java.util.LinkedHashMap<>();
        for (Object entry : map.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            members.put(String.valueOf(e.getKey()), toJsonElement(e.getValue()));
        }
        return new kotlinx.serialization.json.JsonObject(members);
    }

    public static kotlinx.serialization.json.JsonElement toJsonElement(Object value) {
        if (value instanceof kotlinx.serialization.json.JsonElement) {
            return (kotlinx.serialization.json.JsonElement) value;
        }
        if (value == null) {
            return kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        if (value instanceof java.util.Map) {
            return toJsonObject((java.util.Map) value);
        }
        if (value instanceof Iterable) {
            java.util.ArrayList<kotlinx.serialization.json.JsonElement> items = new java.util.ArrayList<>();
            for (Object item : (Iterable) value) {
                items.add(toJsonElement(item));
            }
            return new kotlinx.serialization.json.JsonArray(items);
        }
        if (value instanceof Number) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Boolean) value);
        }
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(String.valueOf(value));
    }

    /** Compose's detectTapGestures(scope, callbacks) (SyncCoroutine case 1): the stand-in renderer delivers no pointer events. */
    public static Object runWith(Object scope, Object callbacks) {
        throw new UnsupportedOperationException("pointer input: the stand-in renderer delivers no pointer events");
    }

    /**
     * Compose's awaitEachGesture(scope, block) (PointerDragHandler): the stand-in renderer delivers no pointer events to a
     * pointer-input scope, so no gesture starts and the loop waits until the node's scope is cancelled.
     */
    public static Object execute(EventChannel2 scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
