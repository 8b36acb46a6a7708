package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** An event's tags between their JSON form (an array of string arrays) and String[][] (RumorSerializer, Rumor). */
public final class TagsConverter {
    private TagsConverter() {
    }

    /** The tags of a JSON array; a tag or value of another shape throws. */
    public static String[][] fromJson(JsonElement json) {
        JsonArray tags = (JsonArray) json;
        String[][] out = new String[tags.size()][];
        for (int i = 0; i < out.length; i++) {
            JsonArray tag = (JsonArray) tags.get(i);
            out[i] = new String[tag.size()];
            for (int j = 0; j < out[i].length; j++) {
                out[i][j] = ((JsonPrimitive) tag.get(j)).getContent();
            }
        }
        return out;
    }

    public static JsonArray toJson(String[][] tags) {
        java.util.ArrayList<JsonElement> out = new java.util.ArrayList<>();
        for (String[] tag : tags) {
            java.util.ArrayList<JsonElement> values = new java.util.ArrayList<>();
            for (String value : tag) {
                values.add(JsonElementKt.JsonPrimitive(value));
            }
            out.add(new JsonArray(values));
        }
        return new JsonArray(out);
    }
}
