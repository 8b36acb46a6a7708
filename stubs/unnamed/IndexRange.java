// Stand-in: Kotlin's IntRange under the name IndexRange (bundled library code), one with SteppedIntRange.
package unnamed;

public class IndexRange extends SteppedIntRange {

    public IndexRange(int first, int last) {
        super(first, last, 1);
    }
}
