// Stand-in: a text quote selector (the quoted text's surrounding prefix and suffix) under the name TextQuoteSelector.
package unnamed;

public final class TextQuoteSelector {
    public final String prefix;
    public final String suffix;

    public TextQuoteSelector(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
