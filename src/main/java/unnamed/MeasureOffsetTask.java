/*
 * One lambda class carries four behaviours, chosen by kind. Kinds 0 and 2 place a Placeable at (x,
 * y), and kind 1 centres a Placeable in an area x wide and y high. Any other kind clamps x and y
 * into a text field's transformed text range and sets that as the selection. The first constructor
 * always builds kind 1; the second takes kind from its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeasureOffsetTask extends Lambda implements Function1 {
    public final int kind;
    public final int x;
    public final Object target;
    public final int y;

    public MeasureOffsetTask(int x, Placeable target, int y) {
        super(1);
        this.kind = 1;
        this.x = x;
        this.target = target;
        this.y = y;
    }

    public MeasureOffsetTask(Object target, int x, int y, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit u = Unit.INSTANCE;
        int y = this.y;
        int x = this.x;
        Object target = this.target;
        switch (kind) {
            case 0:
                PlacementScope.placeAt((PlacementScope) arg, (Placeable) target, x, y);
                break;
            case 1:
                Placeable placeable = (Placeable) target;
                // Example: an area 100 wide with a placeable 60 wide gives (100 - 60) / 2 = 20 as
                // the left position. The same is done vertically with y and the height.
                PlacementScope.placeAt((PlacementScope) arg, placeable, MathHelpers.roundToInt((x - placeable.width) / 2.0F), MathHelpers.roundToInt((y - placeable.height) / 2.0F));
                break;
            case 2:
                PlacementScope.placeAt((PlacementScope) arg, (Placeable) target, x, y);
                break;
            default:
                TextFieldStateSnapshot snapshot = (TextFieldStateSnapshot) arg;
                TextOffsetMapper mapper = (TextOffsetMapper) target;
                // The range 0 to the text length is mapped into transformed coordinates, so the
                // clamps below use the bounds of the shown text.
                long range = mapper.toTransformed(TableInfoReader.pack(0, snapshot.text.length()));
                int start = TextRange.getStart(range);
                int end = TextRange.getEnd(range);
                // x and y are clamped into [start, end] on their own. For example, a range of 0 to
                // 10 with x = -3 and y = 14 becomes the selection 0 to 10.
                if (x < start) {
                    x = start;
                }

                if (x > end) {
                    x = end;
                }

                start = TextRange.getStart(range);
                end = TextRange.getEnd(range);
                if (y < start) {
                    y = start;
                }

                if (y > end) {
                    y = end;
                }

                // The clamped selection is mapped back to original-text offsets before it is
                // stored.
                snapshot.setSelection(mapper.toOriginal(TableInfoReader.pack(x, y)));
        }
        return u;
    }

}
