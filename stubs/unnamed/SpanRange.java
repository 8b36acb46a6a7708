// Stand-in: Compose's AnnotatedString.Builder.MutableRange under the readable name SpanRange (bundled library code): item, start, end (open until pop), tag.
package unnamed;

public final class SpanRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    /** MutableRange(item, start, end = Int.MIN_VALUE, tag = "") with the defaults mask (4: end, 8: tag). */
    public SpanRange(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.tag = "";
    }
}
