/*
 * A callback with two behaviours picked by kind, both built on the stored long. Kind 0 draws with
 * a circle outline sized to half the drawing width. Any other kind stores a selection handle entry
 * under CursorKeys.HANDLE on the given event.
 */
package unnamed;

import kotlin.Unit;

public final class CursorAwareLambda extends LambdaBase implements Callback1 {
    public final int kind;
    public final long value;

    public CursorAwareLambda(long value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MeasuredSizeHolder measuredSizeHolder = (MeasuredSizeHolder) obj;
                    // The packed size keeps the width's float bits in its upper 32 bits; a width
                    // of 40 gives a radius of 20.
                    float halfWidth = Float.intBitsToFloat((int) (measuredSizeHolder.drawContext.getSize() >> 32)) / 2.0F;
                    OutlinePath outline = StreamReader.circleOutline(measuredSizeHolder, halfWidth);
                    long value = this.value;
                    CursorOffset cursorOffset = new CursorOffset(value, 5);
                    return measuredSizeHolder.drawWith(new DrawHandler(halfWidth, outline, cursorOffset, 0));
                }
            default:
                {
                    Event2 event = (Event2) obj;
                    PropertyKey key = CursorKeys.HANDLE;
                    MouseButton position = MouseButton.Middle;
                    AnchorType pointerKind = AnchorType.Cursor;
                    long value = this.value;
                    // The handle entry carries the stored value together with the Cursor and
                    // Middle constants and true.
                    event.set(key, new SelectionHandleInfo(pointerKind, value, position, true));
                    return Unit.INSTANCE;
                }
        }
    }
}
