// Stand-in: a regex match's text converted to its value under the name MatchConverter (bundled library code): the text itself.
package unnamed;

public final class MatchConverter {
    private MatchConverter() {
    }

    public static Object convert(String text) {
        return text;
    }
}
