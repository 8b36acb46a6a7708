// Stand-in: Compose's RecomposeScopeImpl under the renamed name tj4 (bundled library code): a restart group's scope; d is the block that re-runs it.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class tj4 {
    /** The restart block (updateScope): invoked with (composer, changed | 1) to recompose the group. */
    public uq1 d;
    /** The owner (composition) the scope reports invalidations to. */
    public bn0 a;
    public final qr1 composer;
    public standin.compose.SlotGroup group;
    /** A state it read changed since it last ran. */
    public boolean invalid;
    /** Set at the start of its restart group when it runs because it was invalid. */
    public boolean requiresRecompose;
    public boolean released;
    /** Flags the tree sets (bit 1: used, so the scope stays live). */
    public int b;
    /** The states it read while it last ran. */
    public final Set<Object> reads = Collections.newSetFromMap(new WeakHashMap<>());

    public tj4(qr1 composer) {
        this.composer = composer;
    }

    /** The block to re-run, under whichever field name the caller wrote it. */
    public Object restartBlock() {
        return d;
    }

    /** Marks the scope for recomposition on the main looper. */
    public void invalidate() {
        if (!released) {
            composer.invalidate(this);
        }
    }

    /** Release: the group left the composition; it no longer recomposes. */
    public void c() {
        released = true;
        invalid = false;
        d = null;
    }
}
