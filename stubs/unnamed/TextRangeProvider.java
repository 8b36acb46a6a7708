// Stand-in: Compose's AccessibilityIterators.AbstractTextSegmentIterator under the readable name TextRangeProvider (bundled library code): the text a segment iterator walks and its [start, end) ranges.
package unnamed;

public abstract class TextRangeProvider {
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        String current = this.text;
        if (current == null) {
            throw new IllegalStateException("Text not initialized");
        }
        return current;
    }

    /** following(current): the next segment's range, or null. */
    public abstract int[] getNextWordRange(int offset);

    /** preceding(current): the previous segment's range, or null. */
    public abstract int[] getPreviousWordRange(int offset);

    /** getRange(start, end): null when the range is empty or reversed. */
    public final int[] makeRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }
}
