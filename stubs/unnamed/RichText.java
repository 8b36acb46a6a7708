// Stand-in: Compose's AnnotatedString (its text) under the name RichText (bundled library code).
package unnamed;

public final class RichText {
    public final String text;
    /** The text under the name the edit commands' descriptions read. */
    public final String content;

    public RichText(String text) {
        this.text = text;
        this.content = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
