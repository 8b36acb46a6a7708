// Stand-in: Compose's TextDecoration under the readable name DecorationMask (bundled library code): 1 underline, 2 line-through.
package unnamed;

public final class DecorationMask {
    public final int mask;

    public DecorationMask(int mask) {
        this.mask = mask;
    }
}
