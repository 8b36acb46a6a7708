/*
 * Coroutine context with no elements, shared as one instance under two names. Lookups find
 * nothing, folding returns the initial value, removing a key changes nothing, and adding another
 * context yields that context unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    public static final EmptyCoroutineContext EMPTY = INSTANCE;

    @Override
    public final Element get(Key key) {
        // getClass only makes a null key throw NullPointerException; for any other key the answer
        // is null.
        key.getClass();
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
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
    public final CoroutineContext plus(CoroutineContext context2) {
        context2.getClass();
        return context2;
    }
}
