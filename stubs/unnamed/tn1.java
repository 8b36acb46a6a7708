// Stand-in: Compose's FontStyle under the renamed name tn1 (0 Normal, 1 Italic) (bundled library code).
package unnamed;

public final class tn1 {
    public final int a;

    public tn1(int value) {
        this.a = value;
    }
}
