package unnamed;

/** An attribute of a parsed HTML start tag: its name and where it starts, its value (null without '=') and where that sits. */
public class HtmlAttr {
    public final String name;
    public final int nameStart;
    public final String value;
    /** -1 without a value. */
    public final int valueStart;
    /** -1 without a value. */
    public final int valueEnd;
    /** The quote around the value, null when unquoted. */
    public final Character quote;

    public HtmlAttr(String name, int nameStart, String value, int valueStart, int valueEnd, Character quote) {
        this.name = name;
        this.nameStart = nameStart;
        this.value = value;
        this.valueStart = valueStart;
        this.valueEnd = valueEnd;
        this.quote = quote;
    }
}
