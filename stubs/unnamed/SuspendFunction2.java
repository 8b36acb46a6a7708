// Stand-in: Kotlin's Function2 under the name SuspendFunction2 (bundled library code), one with uq1; invoke, g are invoke, each handing on to the next.
package unnamed;

public interface SuspendFunction2 extends uq1 {

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
