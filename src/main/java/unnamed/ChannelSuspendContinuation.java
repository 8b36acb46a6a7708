/*
 * A continuation frame for ConvergenceStore.summarizeWindow that keeps a text, a window item and
 * window data across a suspension. When resumed, u records the incoming value, sets the top bit of
 * flags and calls summarizeWindow again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelSuspendContinuation extends ContinuationImpl3 {
    public String savedText;
    public WindowItem savedItem;
    public WindowData savedData;
    public Object input;
    public int flags;
    public final ConvergenceStore store;

    public ChannelSuspendContinuation(ConvergenceStore convergenceStore, Continuation continuation) {
        super(continuation);
        this.store = convergenceStore;
    }

    @Override
    public final Object u(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.store.summarizeWindow(null, this);
    }
}
