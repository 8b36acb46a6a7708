/*
 * Serves as the resumption object for ProfileLoader.load. It keeps the value it is resumed with,
 * sets the top bit of pending, and calls load again with itself so that load can continue where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProfileContinuation extends ContinuationImpl3 {
    public Object value;
    public int pending;
    public final ProfileLoader owner;

    public ProfileContinuation(ProfileLoader profileLoader, Continuation continuation) {
        super(continuation);
        this.owner = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.pending |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
