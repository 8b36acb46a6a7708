package unnamed;

/** HtmlSanitizer's name for a parsed attribute (HtmlAttr). */
public class TagAttribute extends HtmlAttr {
    public TagAttribute(String name, int nameStart, String value, int valueStart, int valueEnd, Character quote) {
        super(name, nameStart, value, valueStart, valueEnd, quote);
    }
}
