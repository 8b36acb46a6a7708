// Stand-in: an event's tag rows with the whitespace pattern its readers normalise with, under the name ParsedHeaders.
package unnamed;

public class ParsedHeaders {
    public static final Pattern2 whitespace = new Pattern2("\\s+");

    public final String[][] rows;

    public ParsedHeaders(String[][] rows) {
        this.rows = rows;
    }
}
