// Stand-in: Kotlin's IntProgressionIterator under the name IntSpanIterator (bundled library code), one with IndexIterator.
package unnamed;

public class IntSpanIterator extends IndexIterator {

    public IntSpanIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
