// Stand-in: Compose's FontSynthesis under the renamed name un1 (bundled library code).
package unnamed;

public final class un1 {
    public final int a;

    public un1(int value) {
        this.a = value;
    }
}
