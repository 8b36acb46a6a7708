/*
 * Runs exactly one of two callbacks, chosen by a flag fixed at construction. It discards that
 * callback's result and always returns UnitResult.INSTANCE.
 */
package unnamed;

public final class SelectingCallable implements ActionCallback {

    public final boolean useFirst;

    public final ActionCallback first;

    public final ActionCallback second;

    public SelectingCallable(boolean condition, ActionCallback callable, ActionCallback callable2) {
        this.useFirst = condition;
        this.first = callable;
        this.second = callable2;
    }

    @Override
    public final Object invoke() {
        if (this.useFirst) {
            this.first.invoke();
        } else {
            this.second.invoke();
        }
        return UnitResult.INSTANCE;
    }
}
