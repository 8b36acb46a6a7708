// Stand-in: kotlinx.coroutines' BufferOverflow under the renamed name ScopeBlock (bundled library code), the third
// argument of FusibleFlow.fuse (BlockTransformer); real is the served enum's value.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum ScopeBlock {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow real;

    ScopeBlock(BufferOverflow real) {
        this.real = real;
    }
}
