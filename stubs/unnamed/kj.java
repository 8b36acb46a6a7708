// Stand-in: Compose's PartialGapBuffer under the renamed name kj (bundled library code): the text being edited (a plain StringBuilder); c is its length.
package unnamed;

public final class kj {
    final StringBuilder text;

    public kj(String text) {
        this.text = new StringBuilder(text);
    }

    public int c() {
        return text.length();
    }

    void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
