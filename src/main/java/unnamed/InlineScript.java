package unnamed;

/** HtmlSanitizer's name for a found script (ParsedToken); the last argument is the defaulted-parameter mask (those are null). */
public class InlineScript extends ParsedToken {
    public InlineScript(boolean isScript, String text, int start, int end, Character quote, String attrName, int defaults) {
        super(isScript, text, start, end, (defaults & 16) != 0 ? null : quote, (defaults & 32) != 0 ? null : attrName);
    }
}
