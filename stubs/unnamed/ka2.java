// Stand-in: the minified build's merged static class ka2 (bundled library code): d = Channel$default. Other helpers add their members.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ka2 {
    private ka2() {
    }

    /** Channel(capacity) (mask 6: onBufferOverflow SUSPEND and no onUndeliveredElement). */
    public static py d(int capacity, int mask, Function1 onUndeliveredElement) {
        return new py(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement));
    }
}
