/*
 * Renders content for one author id inside a composable lambda, with behaviour picked by mode. The
 * one-argument constructor sets mode 1, which draws a shortened text label. The two-argument
 * constructor sets mode 0, which renders a details panel.
 */
package unnamed;

public final class ActionLambda3 implements SuspendFunction2 {
    public final int mode;
    public final String authorId;

    public ActionLambda3(String authorId) {
        this.mode = 1;
        this.authorId = authorId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                qr1 qr = (qr1) composer;
                TypefaceProvider.renderDetailsPanel(authorId, qr, AppUtils3.spreadBits(55));
                return hu5.a;
            }
            default: {
                qr1 qr = (qr1) composer;
                // changed is unboxed as an Integer, so an argument of any other type throws
                // ClassCastException.
                int flags = (Integer) changed;
                if (qr.R(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render(StringOps.truncate(20, StringOps.stripPrefix(authorId, "https://")), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false,
                            1, 0, null, qr, 0, 3120, 120830);
                } else {
                    qr.U();
                }
                return hu5.a;
            }
        }
    }

    public ActionLambda3(String authorId, int variant) {
        this.mode = 0;
        this.authorId = authorId;
    }
}
