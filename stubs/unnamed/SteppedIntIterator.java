// Stand-in: Kotlin's IntProgressionIterator under the name SteppedIntIterator (bundled library code), one with IntProgressionIterator.
package unnamed;

public class SteppedIntIterator extends IntProgressionIterator {

    public SteppedIntIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
