/*
 * A two-argument callback that renders the stored content with the stored value through
 * LazyFactory.render. It passes xa3.e0(1) and the first argument, cast to qr1, as the composer.
 * Mode 0 and every other mode make the same call.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedCallback implements SuspendFunction2 {
    public final int mode;
    public final int value;
    public final Content content;

    public ScopedCallback(int value, int changed, int mode, Content content) {
        this.mode = mode;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = hu5.a;
        Content content = this.content;
        int value = this.value;
        qr1 composer = (qr1) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                LazyFactory.render(value, xa3.e0(1), composer, content);
                return unit;
            default:
                LazyFactory.render(value, xa3.e0(1), composer, content);
                return unit;
        }
    }
}
