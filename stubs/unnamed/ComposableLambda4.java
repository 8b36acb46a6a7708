// Stand-in: Kotlin's Function4 under the name ComposableLambda4 (bundled library code), one with wq1; invoke, p are invoke, each handing on to the next.
package unnamed;

public interface ComposableLambda4 extends wq1 {

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return p(p1, p2, p3, p4);
    }

    @Override
    default Object p(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
