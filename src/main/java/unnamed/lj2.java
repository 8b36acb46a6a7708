/*
 * Pairs an nv4 source with an int index. Both fields are final and set only in the constructor.
 */
package unnamed;

public final class lj2 implements ck3 {
    public final int index;
    public final nv4 source;

    public lj2(nv4 source, int index) {
        this.index = index;
        this.source = source;
    }
}
