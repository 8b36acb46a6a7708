package unnamed;

import kotlin.jvm.functions.Function1;

/** How KeyPackageState.summary prints one ForeignEvent of sameAccount (variant 0: another app's, 1: another install's). */
public final class ForeignEventFormatter implements Function1 {
    public final SameAccountInfo sameAccount;
    public final int variant;

    public ForeignEventFormatter(SameAccountInfo sameAccount, int variant) {
        this.sameAccount = sameAccount;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object event) {
        throw new UnsupportedOperationException("ForeignEventFormatter.invoke: body not in the tree");
    }
}
