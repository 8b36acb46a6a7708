package unnamed;

/** A text field's text (Compose's AnnotatedString as the key handler compares it). */
public final class Key {
    public final String text;

    public Key(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
