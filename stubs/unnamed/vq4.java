// Stand-in: Material's ripple (a bounded flag, radius and colour) under the renamed name vq4 (bundled library code): c its colour.
package unnamed;

public final class vq4 {
    public final long c;

    public vq4(long color) {
        this.c = color;
    }
}
