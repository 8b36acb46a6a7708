// Stand-in: the R8-merged two-argument lambda class of Compose (le) under the readable type name Options (bundled library code): the layout node setters and the start alignment of Arrangement.spacedBy are Options.
package unnamed;

public interface Options extends uq1 {
    /** Arrangement.spacedBy's default alignment (start): the lambda le.q, under each spelling. */
    le DEFAULT = le.q;
    le DEFAULT_ALIGNMENT = le.q;
    le q = le.q;
    le content = le.q;
    le CONTENT = le.q;
    le spacingAlignment = le.q;
    /** PagerState's Saver save lambda (scope, state) -> its saved list. */
    Options K = (scope, state) -> c44.save((c44) state);

    /** As a composable lambda (composer, changed). */
    default Object render(Object composer, int changed) {
        return g(composer, changed);
    }

    /** As a composable lambda with a receiver scope (scope, composer, changed). */
    default Object renderWith(Object scope, Object composer, int changed) {
        return ((kotlin.jvm.functions.Function3) this).invoke(scope, composer, changed);
    }
}
