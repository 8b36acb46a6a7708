/*
 * JSON-only serializer for Rumor, in which every field is optional. Decoding reads the whole input
 * as a JSON object, picks out id, pubkey, created_at, kind, tags and content, and ignores any
 * other key. Encoding writes only the non-null fields into a JsonObject. Both paths cast the
 * decoder or encoder to the JSON types ma4 and qc2, so they work only with JSON decoders and
 * encoders.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RumorSerializer implements ee2 {
    public static final RumorSerializer INSTANCE = new RumorSerializer();
    /**
     * Named "Rumor" with no declared elements, because the JSON object is built and read by hand.
     */
    public static final rz4 descriptor = zb3.y("Rumor", new pz4[0], new RecordMapper(21));

    @Override
    public final Object a(aw0 decoder) {
        String id = null;
        String pubkey = null;
        Long createdAt = null;
        Integer kind = null;
        String[][] tags = null;
        String content = null;
        // Keys not listed below fall through to default and are dropped; a key that is absent
        // leaves its field null.
        for (Map.Entry element : (Set<Map.Entry>) lc2.i(((ma4) decoder).p()).entrySet()) {
            String key = (String) element.getKey();
            JsonElement value = (JsonElement) element.getValue();
            switch (key) {
                case "id":
                    id = lc2.j(value).getContent();
                    break;
                case "pubkey":
                    pubkey = lc2.j(value).getContent();
                    break;
                case "created_at": {
                    JsonPrimitive primitive = lc2.j(value);
                    long seconds;
                    try {
                        // The ic2 thrown by lc2.l is rethrown as NumberFormatException with its
                        // message f, so a non-numeric created_at fails with a standard exception.
                        seconds = lc2.l(primitive);
                    } catch (ic2 e) {
                        throw new NumberFormatException(e.f);
                    }
                    createdAt = seconds;
                    break;
                }
                case "kind":
                    kind = lc2.f(lc2.j(value));
                    break;
                case "tags":
                    // tags go through TagsConverter in both directions, which keeps the String[][]
                    // shape.
                    tags = TagsConverter.fromJson(value);
                    break;
                case "content":
                    content = lc2.j(value).getContent();
                    break;
                default:
                    break;
            }
        }
        // No field is required, so {} decodes to a Rumor with every field null.
        return new Rumor(id, pubkey, createdAt, kind, tags, content);
    }

    @Override
    public final void c(td1 encoder, Object obj) {
        Rumor value = (Rumor) obj;
        qc2 jsonEncoder = (qc2) encoder;
        // Insertion order fixes the output key order as id, pubkey, created_at, kind, tags,
        // content. Null fields are omitted rather than written as JSON null, so a Rumor with only
        // content "hi" encodes as {"content":"hi"}.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        String id = value.id;
        if (id != null) {
            CommonHelpers.putString(id, "id", linkedHashMap);
        }
        String pubkey = value.pubkey;
        if (pubkey != null) {
            CommonHelpers.putString(pubkey, "pubkey", linkedHashMap);
        }
        Long createdAt = value.createdAt;
        if (createdAt != null) {
            CommonHelpers.putNumber(createdAt, linkedHashMap, "created_at");
        }
        Number kind = value.kind;
        if (kind != null) {
            // kind is written as an int through lc2.b, whatever the runtime type of the Number.
            linkedHashMap.put("kind", lc2.b(kind.intValue()));
        }
        String[][] tags = value.tags;
        if (tags != null) {
            linkedHashMap.put("tags", TagsConverter.toJson(tags));
        }
        String content = value.content;
        if (content != null) {
            CommonHelpers.putString(content, "content", linkedHashMap);
        }
        jsonEncoder.y(new JsonObject(linkedHashMap));
    }

    @Override
    public final pz4 d() {
        return descriptor;
    }
}
