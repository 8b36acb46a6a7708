// Stand-in: Kotlin's Regex under the name DimensionsPattern (bundled library code), one with Pattern2.
package unnamed;

public class DimensionsPattern extends Pattern2 {

    public DimensionsPattern(String pattern) {
        super(pattern);
    }

    // The name's other role: SwitchedLookupStep's reading of the settings store's name set.
    /** The stored name set (Keys.nameSet: a JSON array of names), lowercased; no stored value reads as an empty set. */
    public static java.util.Set<String> parseSet(String json) {
        java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>();
        if (json == null || json.isEmpty()) {
            return names;
        }
        java.util.List<String> stored = kotlinx.serialization.json.Json.Default.decodeFromString(
                kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), json);
        for (String name : stored) {
            names.add(name.toLowerCase(java.util.Locale.ROOT));
        }
        return names;
    }
}
