// Stand-in: Compose's TextFieldBuffer under the renamed name ii5 (bundled library code): g text, i selection (packed TextRange), f(range) sets it.
package unnamed;

public class ii5 {
    public x70 g;
    public long i;

    /** setSelection(range). */
    public void f(long range) {
        this.i = range;
    }
}
