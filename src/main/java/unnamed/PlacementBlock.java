/*
 * A placement callback that receives a q84 scope. It first calls ni5.Z0 with the node, the measure
 * scope, size, one placeable dimension, a value read from the node and the layout direction. It
 * then places the placeable through q84.j, offset by the negated node.C.a.g() value. Mode 0 uses
 * placeable.f and puts the offset in the x-position argument. Every other mode uses placeable.g
 * and puts the offset in the last argument.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementBlock extends FunctionBase implements ActionHandler2 {
    public final int mode;
    public final ni5 node;
    public final r83 measureScope;
    public final int size;
    public final r84 placeable;

    public PlacementBlock(ni5 node, r83 measureScope, int size, r84 placeable, int mode) {
        super(1);
        this.mode = mode;
        this.node = node;
        this.measureScope = measureScope;
        this.size = size;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = hu5.a;
        r84 placeable = this.placeable;
        switch (mode) {
            case 0: {
                q84 scope = (q84) obj;
                int width = placeable.f;
                ni5 node = this.node;
                long measuredValue = node.y.d().h;
                ea2 measureScope = this.measureScope;
                jh2 layoutDirection = measureScope.getLayoutDirection();
                // Z0 runs before q84.j on every call, in both branches.
                ni5.Z0(node, measureScope, size, width, measuredValue, layoutDirection);
                q84.j(scope, placeable, -node.C.a.g(), 0);
                return unit;
            }
            default: {
                q84 scope = (q84) obj;
                int height = placeable.g;
                ni5 node = this.node;
                long measuredValue = node.y.d().h;
                ea2 measureScope = this.measureScope;
                jh2 layoutDirection = measureScope.getLayoutDirection();
                ni5.Z0(node, measureScope, size, height, measuredValue, layoutDirection);
                // These are the same steps as mode 0, except that the height is used and the
                // offset moves to the final argument.
                q84.j(scope, placeable, 0, -node.C.a.g());
                return unit;
            }
        }
    }
}
