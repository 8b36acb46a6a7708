// Stand-in: Compose's TextDecoration under the renamed name bi5: b None, c Underline (bundled library code).
package unnamed;

public final class bi5 {
    public static final bi5 b = new bi5(0);
    public static final bi5 c = new bi5(1);

    public final int a;

    public bi5(int mask) {
        this.a = mask;
    }
}
