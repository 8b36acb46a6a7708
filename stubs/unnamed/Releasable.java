// Stand-in: Compose's RecomposeScopeImpl under the readable name Releasable (bundled library code); block/updateScope are its restart block, release is tj4.c.
package unnamed;

import kotlin.jvm.functions.Function2;

public class Releasable extends tj4 {
    public Function2 block;
    public Function2 updateScope;
    /** The scope's owner (RecomposeScopeOwner) under the name TextFieldEventLambda reads: it invalidates the scope. */
    public ClipboardHandle handle;

    public Releasable(qr1 composer) {
        super(composer);
    }

    @Override
    public Object restartBlock() {
        return d != null ? d : block != null ? block : updateScope;
    }

    public final void release() {
        c();
    }

    /** updateScope(block): sets the restart block. */
    public void e(uq1 block) {
        d = block;
    }
}
