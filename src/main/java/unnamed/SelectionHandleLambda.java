/*
 * A one-argument callback that, for the Event2 it receives, reads the current position from the
 * Container and emits a SelectionHandleInfo under selectionHandleInfoTag. The constructor flags
 * pick the anchor (SelectionStart or SelectionEnd) and the button (Left or Right). The position is
 * read on each call rather than captured at construction.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandleLambda extends FunctionBase implements ActionHandler2 {
    public final Container positionProvider;
    public final boolean startHandle;
    public final boolean anchorLeft;

    public SelectionHandleLambda(Container positionProvider, boolean startHandle, boolean anchorLeft) {
        super(1);
        this.positionProvider = positionProvider;
        this.startHandle = startHandle;
        this.anchorLeft = anchorLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        Event2 event = (Event2) obj;
        long position = this.positionProvider.currentPosition();
        // the last argument is true unless the position is the unspecified offset
        event.emit(PackedFloatUtils.selectionHandleInfoTag, new SelectionHandleInfo(this.startHandle ? AnchorType.SelectionStart : AnchorType.SelectionEnd, position, this.anchorLeft ? MouseButton.Left : MouseButton.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
