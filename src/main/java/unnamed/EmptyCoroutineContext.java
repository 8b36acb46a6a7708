package unnamed;

import java.io.Serializable;

/**
 * This is the neutral context: lookups find nothing, folding returns the initial value, and plus
 * returns the other context unchanged.
 */
public final class EmptyCoroutineContext implements Context2, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Element get(Key key) {
        // Still rejects a null key, even though the result is always null.
        key.getClass();
        return null;
    }

    @Override
    public final Object I(SuspendFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public final Context2 minusKey(Key key) {
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Context2 plus(Context2 context2) {
        context2.getClass();
        return context2;
    }
}
