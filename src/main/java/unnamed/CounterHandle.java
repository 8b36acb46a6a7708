/*
 * Raises or lowers one int counter on a target: field A of a qr1 when kind is 0, and field k of an
 * r95 for any other kind. No bounds are checked, so more decrement calls than increment calls make
 * the counter negative.
 */
package unnamed;

public final class CounterHandle {
    public final int kind;
    public final Object target;

    public CounterHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((qr1) target).A--;
                return;
            default:
                ((r95) target).k--;
                return;
        }
    }

    public final void increment() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((qr1) target).A++;
                return;
            default:
                ((r95) target).k++;
                return;
        }
    }
}
