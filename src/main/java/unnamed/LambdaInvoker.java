/*
 * Two-argument lambda over two fq1 callbacks, where tag picks one of four bodies. Tags 0 and 2
 * build a cached ClickLambda and pass it to i83.s with IconSlots.defaultIcon or
 * IconSlots.accentIcon. Tag 1 calls ActionButtonPair.content, and any other tag calls
 * ActionIconPair.content.
 */
package unnamed;

public final class LambdaInvoker implements uq1 {
    public final int tag;
    public final fq1 first;
    public final fq1 second;

    public LambdaInvoker(fq1 first, fq1 second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * The third int is ignored; only first, second and tag are stored.
     */
    public LambdaInvoker(fq1 first, fq1 second, int unused, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        fq1 first = this.first;
        fq1 second = this.second;
        switch (tag) {
            case 0: {
                qr1 composer = (qr1) arg0;
                int flags = (Integer) arg1;
                // This test is false only when the low two bits of flags are 1 0, for example
                // flags 2 or 6. In that case only composer.U runs.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The non-short-circuit | makes both composer.f calls run every time. With ||
                    // the second call would be skipped whenever the first returned true.
                    boolean changed = composer.f(first) | composer.f(second);
                    Object onClick = composer.O();
                    // A new ClickLambda (variant 2) replaces the object returned by composer.O()
                    // only when an f call reported true or O() returned lm0.a. The new object is
                    // then stored through composer.k0.
                    if (changed || onClick == lm0.a) {
                        onClick = new ClickLambda(first, second, 2);
                        composer.k0(onClick);
                    }
                    i83.s((fq1) onClick, null, false, 0L, IconSlots.defaultIcon, composer, 24576, 14);
                } else {
                    composer.U();
                }
                return hu5.a;
            }
            case 1: {
                qr1 composer = (qr1) arg0;
                // arg1 is not read here; xa3.e0(49) supplies the int argument.
                ActionButtonPair.content(first, second, composer, xa3.e0(49));
                return hu5.a;
            }
            case 2: {
                qr1 composer = (qr1) arg0;
                int flags = (Integer) arg1;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.f(first) | composer.f(second);
                    Object onClick = composer.O();
                    if (changed || onClick == lm0.a) {
                        // Same caching as tag 0, but with ClickLambda variant 1. i83.s also
                        // receives ki0.w, read through composer.j(li0.a).
                        onClick = new ClickLambda(first, second, 1);
                        composer.k0(onClick);
                    }
                    i83.s((fq1) onClick, null, false, ((ki0) composer.j(li0.a)).w, IconSlots.accentIcon, composer,
                            24576, 6);
                } else {
                    composer.U();
                }
                return hu5.a;
            }
            default: {
                qr1 composer = (qr1) arg0;
                ActionIconPair.content(first, second, composer, xa3.e0(49));
                return hu5.a;
            }
        }
    }
}
