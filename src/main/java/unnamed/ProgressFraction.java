/*
 * Callback bound to a progress owner that returns one of its two state values as a boxed Float.
 */
package unnamed;

public final class ProgressFraction extends LambdaBase implements ActionCallback {
    public final int kind;  // 0 = start value, any other kind = end value
    public final ProgressOwner owner;

    public ProgressFraction(ProgressOwner owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner's state is read on every call, so the result follows later changes rather than
        // a value fixed at construction.
        switch (kind) {
            case 0:
                return Float.valueOf((float) owner.state.startValue.get());
            default:
                return Float.valueOf((float) owner.state.endValue.get());
        }
    }
}
