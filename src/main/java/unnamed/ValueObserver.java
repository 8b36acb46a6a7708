/*
 * Passes the IntrinsicSizeProvider stored under StateKeys.a to a callback whenever
 * ComposeUiHelpers2.objectsEqual finds it differs from the last one passed on.
 */
package unnamed;

public final class ValueObserver implements Observer {
    public final ActionHandler2 callback;
    public IntrinsicSizeProvider lastValue;

    public ValueObserver(ActionHandler2 actionHandler2) {
        this.callback = actionHandler2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueObserver)) {
            return false;
        }
        // Equality is callback identity, consistent with hashCode below, so two observers wrapping
        // one callback count as duplicates in a set.
        return ((ValueObserver) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override // unnamed.Observer
    public final void onChanged(ObservableState observableState) {
        IntrinsicSizeProvider intrinsicSizeProvider = (IntrinsicSizeProvider) observableState.get(StateKeys.a);
        if (ComposeUiHelpers2.objectsEqual(intrinsicSizeProvider, this.lastValue)) {
            return;
        }
        // Recorded before the callback runs.
        this.lastValue = intrinsicSizeProvider;
        this.callback.invoke(intrinsicSizeProvider);
    }
}
