// Stand-in: a boxed int value under the renamed name s52 (bundled library code).
package unnamed;

public final class s52 {
    public final int a;

    public s52(int a) {
        this.a = a;
    }
}
