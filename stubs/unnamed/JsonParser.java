// Stand-in: the bundled Nostr library's event parser under the renamed name JsonParser (bundled library code), handing on
// to BaseRumorEvent's own (JsonEventParser).
package unnamed;

public final class JsonParser {
    private JsonParser() {
    }

    public static BaseRumorEvent parse(String json) {
        return BaseRumorEventCompanion.fromJson(json);
    }
}
