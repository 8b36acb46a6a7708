// Stand-in: the per-thread holder of qg2 under the renamed name rg2 (bundled library code).
package unnamed;

public final class rg2 {
    public static final ThreadLocal<qg2> a = new ThreadLocal<>();

    private rg2() {
    }
}
