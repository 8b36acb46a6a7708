// Stand-in: kotlinx.coroutines' SharedFlowKt under the renamed name pv (bundled library code).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class pv {
    private pv() {
    }

    /** MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow) (mask bit 1: replay left at its default). */
    public static b65 i(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        return new b65(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow));
    }
}
