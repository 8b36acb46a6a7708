// Stand-in: a merged class of the bundled Compose animation code under the readable name CacheContext. Its roles: a
// Transition (xq5: a its state, f() its segment, i the deferred animations), the AnimatedVisibility scope of an enter/exit
// transition (transition: the child transition, targetState, isActive) and the holder of a store that it flushes and closes
// when disposed. Nothing is animated in the stand-in renderer.
package unnamed;

import java.io.Flushable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CacheContext extends xq5 {
    public final xq5 transition;
    public final MutableState2 targetState;
    public final List i = new ArrayList();
    public Store store;

    public CacheContext(xq5 transition, MutableState2 targetState, Store store) {
        this.transition = transition;
        this.targetState = targetState;
        this.store = store;
    }

    /** The store it holds: closed on disposal. */
    public interface Store {
        void close();
    }

    /** The enter/exit transition is running: its current state is not its target. */
    public boolean isActive() {
        return !java.util.Objects.equals(transition.currentState(), targetState.getValue());
    }

    /** Writes out what the store buffers. */
    public void flush() {
        if (store instanceof Flushable) {
            try {
                ((Flushable) store).flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
