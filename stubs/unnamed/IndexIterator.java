// Stand-in: Kotlin's IntProgressionIterator under the name IndexIterator (bundled library code), one with SteppedIntIterator.
package unnamed;

public class IndexIterator extends SteppedIntIterator {

    public IndexIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
