/*
 * Runs the gesture loop of a pointer input scope. It creates one jk4 and three FloatRefs and
 * passes them to four task objects: press, drag threshold, dispatch and drag end. The tasks are
 * bundled into a DragCallbacksBlock and awaited through DelayUtil.awaitGestures. Because all the
 * tasks get the same ref objects, a value one writes is seen by the others. Two static helpers
 * read the low float of a packed position.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.FloatRef;

public final class PointerDragHandler2 implements PointerInputEventHandler {
    public final MutableState menuState;
    public final SelectionHost selectionManager;
    public final ContextMenuHost contextMenuManager;
    public final float minimalDistance;

    public PointerDragHandler2(MutableState menuState, SelectionHost selectionManager,
                               ContextMenuHost contextMenuManager, float minimalDistance) {
        this.menuState = menuState;
        this.selectionManager = selectionManager;
        this.contextMenuManager = contextMenuManager;
        this.minimalDistance = minimalDistance;
    }

    @Override
    public final Object invoke(EventChannel2 pointerInputScope, Continuation continuation) {
        jk4 booleanRef = new jk4();
        FloatRef springX = new FloatRef();
        FloatRef springY = new FloatRef();
        FloatRef visibilityState = new FloatRef();

        PressAnimationTask pressAnimation = new PressAnimationTask(
                booleanRef, springX, springY, visibilityState, this.menuState, this.selectionManager);
        DragThresholdTask dragThreshold = new DragThresholdTask(booleanRef, this.contextMenuManager, visibilityState,
                this.minimalDistance, this.menuState);
        DispatchTask3 dispatch = new DispatchTask3(6, booleanRef, this.menuState);
        DragEndTask dragEnd = new DragEndTask(booleanRef, springY, visibilityState, springX, this.contextMenuManager,
                this.selectionManager, this.menuState);
        float defaultDistance = GestureDefaults.MIN_DISTANCE;
        DragCallbacksBlock callbacks = new DragCallbacksBlock(pressAnimation, dragThreshold, dispatch, dragEnd, null);

        Object result = DelayUtil.awaitGestures(pointerInputScope, callbacks, continuation);
        Unit unit = UnitResult.INSTANCE;
        // Coroutine convention: COROUTINE_SUSPENDED is passed up while the gesture loop is
        // suspended, and Unit is returned once it finishes.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unit;
    }

    /** The y of a packed position (an Offset in px) in dp: the axis the press task (PressAnimationTask) measures a drag on. */
    public static final float readAxisPosition(Density density, long position) {
        // The int cast keeps the low 32 bits, reads them as a float, and divides by density.b().
        return Float.intBitsToFloat((int) position) / density.b();
    }

    // The y of a packed position, mapped through the host's coordinates while they are attached.
    public static final float toRootY(SelectionHost host, long position) {
        long packedPos = position;
        LayoutCoordinatesRef globalRoot = host.coordinates;

        if (globalRoot != null) {
            // Coordinates are used only while attached; otherwise the position is read unmapped.
            LayoutCoordinatesRef coords = globalRoot.isAttached() ? globalRoot : null;

            if (coords != null) {
                packedPos = coords.mapPosition(packedPos);
            }
        }

        // Masking to the low 32 bits picks the same half that readAxisPosition reads.
        return Float.intBitsToFloat((int) (packedPos & 4294967295L));
    }
}
