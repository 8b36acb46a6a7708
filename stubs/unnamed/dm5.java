// Stand-in: Compose's TextIndent under the renamed name dm5; c is None (bundled library code).
package unnamed;

public final class dm5 implements TextIndent {
    public static final dm5 c = new dm5(0L, 0L);

    public final long a;
    public final long b;

    public dm5(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
