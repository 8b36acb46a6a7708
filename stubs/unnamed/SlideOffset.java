// Stand-in: an R8-merged lambda of Compose's slideInHorizontally/slideOutHorizontally under the readable name SlideOffset (bundled library code): the full-size -> offset function from the horizontal offset function (kind 0 in, 2 out).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideOffset implements ActionHandler2 {
    public final Function1 offset;
    public final int kind;

    public SlideOffset(Function1 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    /** The offset for a full width (the stand-in does not animate; nothing calls it while composing). */
    @Override
    public Object invoke(Object fullWidth) {
        return offset.invoke(fullWidth);
    }
}
