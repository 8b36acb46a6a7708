/*
 * A wb2 that links itself under the given Job in its constructor, then walks the yf0 chain upward
 * once and caches whether any ancestor answers W() with true. W() returns that cached answer, Z()
 * always returns true, and w0() and finish() both pass hu5.a to i0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.Job;

public class ParentLinkedJob extends wb2 {
    public final boolean hasSupervisorParent;

    public ParentLinkedJob(Job nextSender) {
        super(true);
        boolean z = false;
        e0(nextSender);

        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = wb2.g;
        // The state is read only after e0(nextSender), so the walk starts from whatever link that
        // call stored.
        xf0 state = (xf0)atomicReferenceFieldUpdater.get(this);
        sb2 handle = null;
        if (state instanceof yf0) {
            handle = (yf0)state;
        }
        if (handle != null) {
            // walk up the parent chain until some job returns true from W()
            for (wb2 parent = handle.i(); ; parent = handle.i()) {
                if (parent.W()) {
                    z = true;
                    break;
                }
                xf0 parentState = (xf0)atomicReferenceFieldUpdater.get(parent);
                handle = null;
                if (parentState instanceof yf0) {
                    handle = (yf0)parentState;
                }
                // A state that is not a yf0 ends the chain with the flag still false.
                if (handle == null) {
                    break;
                }
            }
        }
        this.hasSupervisorParent = z;
    }

    @Override // unnamed.wb2
    public final boolean W() {
        return this.hasSupervisorParent;
    }

    @Override // unnamed.wb2
    public final boolean Z() {
        return true;
    }

    public final void w0() {
        i0(hu5.a);
    }

    /** complete(): the spelling FunctionDispatcher kind 8 calls. */
    public final void finish() {
        w0();
    }
}
