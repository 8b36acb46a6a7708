// Stand-in: a shared empty map of Compose's lookahead delegate under the renamed name cy3 (bundled library code).
package unnamed;

public final class cy3 {
    public static final hm3 a = new hm3();

    private cy3() {
    }
}
