// Stand-in: Compose's LineBreak.toString under the readable name LineBreakNames (bundled library code): a LineBreak packs its
// strategy (bits 0-7), strictness (8-15) and word break (16-23).
package unnamed;

public final class LineBreakNames {
    private LineBreakNames() {
    }

    public static String describe(int value) {
        if (value == Integer.MIN_VALUE) {
            return "LineBreak.Unspecified";
        }
        int strategy = value & 0xFF;
        int strictness = (value >> 8) & 0xFF;
        int wordBreak = (value >> 16) & 0xFF;
        return "LineBreak(strategy=" + pick(strategy, "Strategy.Simple", "Strategy.HighQuality", "Strategy.Balanced", null)
                + ", strictness=" + pick(strictness, "Strictness.Default", "Strictness.Loose", "Strictness.Normal", "Strictness.Strict")
                + ", wordBreak=" + pick(wordBreak, "WordBreak.None", "WordBreak.Phrase", null, null) + ')';
    }

    private static String pick(int value, String one, String two, String three, String four) {
        String name = value == 1 ? one : value == 2 ? two : value == 3 ? three : value == 4 ? four : null;
        return name != null ? name : value == 0 ? "Unspecified" : "Invalid";
    }
}
