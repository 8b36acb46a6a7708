package unnamed;

/**
 * Script found in an HTML document: a script element's body (isScript), an event-handler attribute's
 * code, or a javascript: URL (attrName set); text and where it sits (-1 when not in place), and the quote
 * around an attribute value.
 */
public class ParsedToken {
    public final boolean isScript;
    public final String text;
    public final int start;
    public final int end;
    public final Character quote;
    public final String attrName;

    public ParsedToken(boolean isScript, String text, int start, int end, Character quote, String attrName) {
        this.isScript = isScript;
        this.text = text;
        this.start = start;
        this.end = end;
        this.quote = quote;
        this.attrName = attrName;
    }
}
