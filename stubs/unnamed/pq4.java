// Stand-in: Material's RippleConfiguration under the renamed name pq4 (bundled library code): a its colour.
package unnamed;

public final class pq4 {
    public final long a;

    public pq4(long color) {
        this.a = color;
    }
}
