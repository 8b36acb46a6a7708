// Stand-in: Kotlin's IntRange under the name IntSpan (bundled library code): start..end inclusive, step 1.
package unnamed;

public class IntSpan implements Iterable<Integer> {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(start, end, 1);
    }
}
