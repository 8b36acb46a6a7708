// Stand-in: Kotlin's IntProgressionIterator under the renamed name j92 (bundled library code): h = hasNext. One object with IndexIterator (i92.iterator()).
package unnamed;

public class j92 extends IndexIterator {
    public j92(int first, int last, int step) {
        super(first, last, step);
    }
}
